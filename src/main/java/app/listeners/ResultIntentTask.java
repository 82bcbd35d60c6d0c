/*
 * Runnable that captures a result activity and an intent, then, when run, asks
 * InterstitialAdHelper to show an ad and start that intent. Afterwards it resets
 * AppClass.isShowingAd to false. Capturing both values lets the launch be posted and run later.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Intent;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper.InterstitialAdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResultIntentTask implements Runnable {
    public final /* synthetic */ ResultActivity activity;
    public final /* synthetic */ Intent intent;

    public ResultIntentTask(ResultActivity resultActivity, Intent intent) {
        activity = resultActivity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        ResultActivity this$0 = this.activity;
        Intent intent = this.intent;
        int i2 = ResultActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Throws before any ad work if the activity or intent captured at construction is null.
        Intrinsics.checkNotNullParameter(intent, "$intent");
        ProgressDialog progressDialog = AdHelper.progressDialog;
        InterstitialAdHelper.showAdThenStart(this$0, intent);
        // Reset right after showAdThenStart returns.
        AppClass.isShowingAd = false;
    }
}
