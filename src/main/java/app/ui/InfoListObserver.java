package app.ui;

import androidx.lifecycle.Observer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

import java.util.List;

import app.adapters.ReminderListAdapter;

/**
 * It refreshes a ScheduleFragment's list each time the observed value changes. The held object
 * must be that fragment, or the cast in onChanged throws.
 */
public final class InfoListObserver implements Observer, z4.b_2.a_2 {
    public final Object fragment;

    @Override
    public final void onChanged(Object entries) {
        ScheduleFragment listFragment = (ScheduleFragment) fragment;
        List list = (List) entries;

        // The old entries are cleared and the adapter notified before new ones are added, so the
        // adapter never keeps positions that are gone.
        listFragment.alarmEntries.clear();
        RecyclerView.Adapter adapter = listFragment.binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        listFragment.alarmEntries.addAll(list);
        // The empty view is shown only while there are no entries
        listFragment.binding.emptyView.setVisibility(listFragment.alarmEntries.size() != 0 ? 8 : 0);
        RecyclerView recyclerView = listFragment.binding.recyclerView;
        if (recyclerView.getContext() != null) {
            // A new layout manager and adapter are set on every change, so each update rebinds the
            // whole list from scratch.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            Context context = recyclerView.getContext();
            if (context != null) {
                recyclerView.setAdapter(new ReminderListAdapter(context, listFragment.alarmEntries, new ToggleListener(listFragment)));
            }
        }

    }

    public InfoListObserver(Object fragment) {
        this.fragment = fragment;
    }
    @Override
    public final Object a() {
        // The held object must also be a y4.c_2, or this cast throws.
        return ((y4.c_2) this.fragment).d();
    }
}
