package app.listeners;

import androidx.lifecycle.Observer;

import java.util.List;

import app.viewmodel.SharedViewModel;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reloads the view model entries whenever the observed list changes. The activity is stored as
 * Object and cast to SettingActivity on each call.
 */
public final class SettingListObserver implements t7.g_2.b_2, Observer {
    public final Object activity;

    public SettingListObserver(Object obj) {
        this.activity = obj;
    }

    @Override
    public void onChanged(Object obj) {
        SettingActivity settingActivity = (SettingActivity) this.activity;
        List list = (List) obj;
        int i = SettingActivity.requestCode;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        // A null list throws before the reload.
        Intrinsics.checkNotNullParameter(list, "i");
        SharedViewModel sharedViewModel = settingActivity.viewModel;
        if (sharedViewModel != null) {
            SharedViewModel.reloadEntries(sharedViewModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
