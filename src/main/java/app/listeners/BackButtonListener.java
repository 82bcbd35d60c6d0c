/*
 * Click handler that sends a tap to the held ResultActivity's onBackPressed and then adds one to
 * the shared AppClass.clickCount tally.
 */
package app.listeners;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackButtonListener implements android.view.View.OnClickListener {

    public final ResultActivity activity;

    public BackButtonListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        ResultActivity resultActivity = this.activity;
        int counter = ResultActivity.counter;
        // A null activity makes checkNotNullParameter throw a NullPointerException naming
        // "this$0", so neither the back action nor the count runs.
        Intrinsics.checkNotNullParameter(resultActivity, "this$0");
        resultActivity.onBackPressed();
        AppClass.clickCount++;
    }
}
