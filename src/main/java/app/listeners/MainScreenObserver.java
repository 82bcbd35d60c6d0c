/*
 * Observes the record list for the main activity and refreshes its summary labels each time the
 * list changes. The list itself is only logged; the label text comes from the activity's shared
 * view model, so the view model must already reflect the change when this runs. After the
 * systolic, diastolic, pulse and two latest-reading labels are set, a CategoryColorUpdater is run
 * on the UI thread. An out-of-memory error during that step is logged and reported through the
 * activity's memory error dialog.
 */
package app.listeners;

import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;

import app.viewmodel.SharedViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ActivityNewMainBinding;

import app.data.BloodPressureRecord;

import java.util.ArrayList;
import java.util.Iterator;

public final class MainScreenObserver implements Observer {
    public final /* synthetic */ NewMainActivity activity;

    public MainScreenObserver(NewMainActivity newMainActivity) {
        this.activity = newMainActivity;
    }

    @Override
    public final void onChanged(Object i) {
        NewMainActivity this$0 = this.activity;
        ArrayList arrayList = (ArrayList) i;
        int i2 = NewMainActivity.counter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "i");
        // Debug logging of the list size, the time and each systolic value; none of it affects the
        // labels.
        Log.e("qwqwqwqw", "update: " + arrayList.size() + ' ');
        Log.e("qwqwqwqwqw", "update: " + System.currentTimeMillis());

        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            BloodPressureRecord bloodPressureRecord = (BloodPressureRecord) it.next();
            StringBuilder f = new StringBuilder("observer: ");
            f.append(bloodPressureRecord.systolic);
            Log.e("qwqwqwqwqw", f.toString());
        }
        ActivityNewMainBinding activityNewMainBinding = this$0.binding;
        // Each binding and viewModel access is rechecked and throws
        // UninitializedPropertyAccessException if the activity has not initialised that field yet.
        if (activityNewMainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = activityNewMainBinding.sys;
        SharedViewModel sharedViewModel = this$0.viewModel;
        if (sharedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Systolic and diastolic labels take separate view model strings. The lastBp label and
        // both pulse labels below reuse the combined reading text and the same pulse text.
        textView.setText(sharedViewModel.lastSystolicText());
        ActivityNewMainBinding activityNewMainBinding2 = this$0.binding;
        if (activityNewMainBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = activityNewMainBinding2.dias;
        SharedViewModel sharedViewModel2 = this$0.viewModel;
        if (sharedViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        textView2.setText(sharedViewModel2.lastDiastolicText());
        ActivityNewMainBinding activityNewMainBinding3 = this$0.binding;
        if (activityNewMainBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView3 = activityNewMainBinding3.pulse;
        SharedViewModel sharedViewModel3 = this$0.viewModel;
        if (sharedViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        textView3.setText(sharedViewModel3.lastPulseText());
        ActivityNewMainBinding activityNewMainBinding4 = this$0.binding;
        if (activityNewMainBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView4 = activityNewMainBinding4.lastBp;
        SharedViewModel sharedViewModel4 = this$0.viewModel;
        if (sharedViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        textView4.setText(sharedViewModel4.lastBloodPressureText());
        ActivityNewMainBinding activityNewMainBinding5 = this$0.binding;
        if (activityNewMainBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView5 = activityNewMainBinding5.lastBpm;
        SharedViewModel sharedViewModel5 = this$0.viewModel;
        if (sharedViewModel5 != null) {
            textView5.setText(sharedViewModel5.lastPulseText());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // runOnUiThread runs the updater at once when already on the UI thread, so an
        // OutOfMemoryError thrown by the update itself reaches this catch. Called from another
        // thread, it only queues the updater.
        try {
            this$0.runOnUiThread(new CategoryColorUpdater(this$0));
        } catch (OutOfMemoryError error) {
            String localizedMessage = error.getLocalizedMessage();
            StringBuilder f2 = new StringBuilder("Memory error: ");
            f2.append((Object) localizedMessage);
            Log.e("ContentValues", f2.toString());
            // Shows the activity's memory error dialog after logging, instead of letting the error
            // propagate.
            this$0.showMemoryErrorDialog();
        }
    }
}
