/*
 * Leaves ResultActivity for a new NewMainActivity and finishes the result screen, so Back does not
 * return to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResultContinueListener implements View.OnClickListener {
    public final ResultActivity activity;

    @Override
    public final void onClick(View view) {
        ResultActivity this$0 = this.activity;
        int i = ResultActivity.counter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.startActivity(new Intent(this$0, NewMainActivity.class));
        this$0.finish();
        // Each continue click adds to the shared action counter, which SplashAdCallback resets to
        // zero after a dismissed splash ad.
        AppClass.actionCount++;
    }

    public ResultContinueListener(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }
}
