/*
 * Observer for MainActivity that treats any change of the observed list as a signal to reload
 * entries through the activity's view model. The list's contents are not read.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import java.util.List;

import app.viewmodel.SharedViewModel;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainListObserver implements Observer {
    public final MainActivity activity;

    public MainListObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        List list = (List) obj;
        int i = MainActivity.requestCode;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The new list must be non-null, but only the reload below is done with the change.
        Intrinsics.checkNotNullParameter(list, "i");
        SharedViewModel sharedViewModel = mainActivity.viewModel;
        // A view model that has not yet been assigned throws UninitializedPropertyAccessException.
        if (sharedViewModel != null) {
            sharedViewModel.reloadEntries();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
