/*
 * Runs one of three screen-specific actions when a view is clicked, chosen by the action code
 * given at construction. Each branch casts host to the activity type it expects. Code 0 goes back
 * from the articles screen, code 1 opens a web page in an external viewer from the settings
 * screen, and every other code ends the welcome flow and moves to the main screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ArticlesActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.WelcomeActivity;

/**
 * Click listener whose behaviour is selected by {@code action}.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, or any other value for the welcome branch. The host
     * must match it, or the cast in that branch throws ClassCastException at click time rather
     * than at construction.
     */
    public final int action;
    public final AppCompatActivity host;

    public ActionClickListener(AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                ArticlesActivity articlesActivity = (ArticlesActivity) host;
                int i = ArticlesActivity.counter;
                Intrinsics.checkNotNullParameter(articlesActivity, "this$0");
                articlesActivity.onBackPressed();
                return;
            }
            case 1: {
                SettingActivity settingActivity = (SettingActivity) host;
                int i2 = SettingActivity.counter;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Context context = settingActivity;
                Object result;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://app-blog.example/2024/08/blood-pressure-monitor-bp-tracker.html"));
                    // Starts the viewer only when some installed activity can handle the VIEW
                    // intent, so a device without one does nothing instead of failing with
                    // ActivityNotFoundException.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    // Any exception from parsing the address or starting the activity is caught
                    // here, so the click itself never throws.
                    result = ResultKt.createFailure(th);
                }
                return;
            }
            default: {
                WelcomeActivity welcomeActivity = (WelcomeActivity) host;
                int i3 = WelcomeActivity.counter;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                // Clears isFirstRun in the PREFERENCE file before leaving; apply() queues the
                // write and returns at once.
                welcomeActivity.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRun", false).apply();
                AppClass.openCount++;
                welcomeActivity.startActivity(new Intent(welcomeActivity, (Class<?>) NewMainActivity.class));
                // Finishing removes the welcome screen from the back stack, so Back from the main
                // screen does not return here.
                welcomeActivity.finish();
                return;
            }
        }
    }
}
