/*
 * Observer of the readings. Each change empties the fragment's list and refills it from the new
 * value, then shows or hides the empty panel. It then sets a fresh layout manager and
 * HistoryAdapter on the recycler.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.adapters.HistoryAdapter;

/**
 * Refills the history list from the observed readings and shows the empty panel when there are
 * none.
 */
public final class HistoryObserver implements Observer {
    public final HistoryFragment fragment;

    public HistoryObserver(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object entries) {
        fragment.items.clear();
        // A null value leaves the list empty, which makes the no-result panel visible.
        if (entries != null) {
            fragment.items.addAll((List) entries);
        }
        fragment.binding.noResultLayout.setVisibility(fragment.items.isEmpty() ? View.VISIBLE : View.GONE);
        Context context = fragment.getContext();
        // Without a context, the list and panel still update but the recycler keeps its previous
        // adapter.
        if (context != null) {
            fragment.binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            fragment.binding.recycler.setAdapter(new HistoryAdapter(context, fragment.items, new HistoryClickHandler(fragment)));
        }
    }
}
