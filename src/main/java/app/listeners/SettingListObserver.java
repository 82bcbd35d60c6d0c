/*
 * One class serves two owners. As a bottom-navigation listener it holds a MainActivity and swaps
 * the fragment in fragContainer, and as a LiveData observer it holds a SettingActivity and reloads
 * its entries on each change. Each method casts the held object, so an instance works only in the
 * role that matches what it was built with.
 */
package app.listeners;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.android.material.navigation.NavigationBarView;

import java.util.List;

import app.ui.ScheduleFragment;
import app.viewmodel.SharedViewModel;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.MainActivity;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingListObserver implements NavigationBarView.OnItemSelectedListener, Observer {
    public final Object activity;

    public SettingListObserver(Object obj) {
        this.activity = obj;
    }

    /**
     * Bottom navigation of MainActivity: the item's position picks home, the reading form or the
     * reminders, shown in fragContainer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity mainActivity = (MainActivity) this.activity;
        Menu menu = mainActivity.binding.bottomNavigation.getMenu();
        int position = 0;
        // Finds the item's index by identity. An item missing from the menu would run getItem past
        // the end and throw.
        while (menu.getItem(position) != item) {
            position++;
        }
        mainActivity.setPosition(position);
        // Positions 0 and 1 reuse the activity's fragments. Any other position, such as the third
        // item at 2, gets a new ScheduleFragment each time.
        Fragment fragment = position == 0 ? mainActivity.getWaterFragment() : position == 1 ? mainActivity.getHealthFragment() : new ScheduleFragment();
        // replace() with addToBackStack(null) lets Back restore the previous fragment, and
        // commit() runs later, not at once.
        mainActivity.getSupportFragmentManager().beginTransaction().replace(mainActivity.binding.fragContainer.getId(), fragment).addToBackStack(null).commit();
        // Returning true marks the tapped item as selected.
        return true;
    }

    @Override
    public void onChanged(Object obj) {
        SettingActivity settingActivity = (SettingActivity) this.activity;
        List list = (List) obj;
        int i = SettingActivity.requestCode;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // The list must be non-null, but its contents are unused; the change only triggers
        // reloadEntries().
        Intrinsics.checkNotNullParameter(list, "i");
        SharedViewModel sharedViewModel = settingActivity.viewModel;
        if (sharedViewModel != null) {
            sharedViewModel.reloadEntries();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
