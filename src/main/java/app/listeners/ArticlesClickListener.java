/*
 * Handles a tap on the stress-management article entry of the main screen by opening
 * ArticlesActivity with a localized title extra. When the user has not purchased and a network is
 * available, it routes through an interstitial ad; otherwise it starts the screen directly. It
 * then records a one-time analytics event that is guarded by a SharedPreferences flag.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ArticlesActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import ads.AdManager;
import analytics.AnalyticsLogger;
import prefs.PrefEvents;

public final class ArticlesClickListener implements View.OnClickListener {
    public final NewMainActivity activity;

    public ArticlesClickListener(NewMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewMainActivity mainActivity = this.activity;
        int marker = NewMainActivity.counter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intent intent = new Intent(mainActivity, ArticlesActivity.class);
        intent.putExtra("title", mainActivity.getString(R.string.stress_management));
        // The stored "purchase" preference defaults to false when absent, so a fresh install with
        // network takes the ad path. There, the intent is handed to the ad helper instead of being
        // started here, and adAllowed is cleared.
        if (!((Boolean) UtilsKt.getPreference(mainActivity, "purchase", Boolean.FALSE)).booleanValue() && UtilsKt.isNetworkAvailable(mainActivity)) {
            ProgressDialog progressDialog = AdHelper.progressDialog;
            AdHelper.InterstitialAdHelper.show(mainActivity, intent);
            AppClass.adAllowed = false;
        } else {
            mainActivity.startActivity(intent);
        }
        SharedPreferences prefs = mainActivity.getSharedPreferences("PREFERENCE", 0);
        // The flag defaults to true, so the first click logs the event. PrefEvents is given false
        // as the new value for "Main_Article3", so later clicks skip this block once that value is
        // saved.
        if (prefs.getBoolean("Main_Article3", true)) {
            boolean newValue = false;
            Bundle eventData = PrefEvents.putFlagAndBundle(prefs, "Main_Article3", newValue, "Main_Article3", "Main_Article3");
            AdManager adManager = AppClass.adManager;
            AnalyticsLogger.logEvent(eventData, "Main_Article3", "112233", "Main_Article3");
        }
    }
}
