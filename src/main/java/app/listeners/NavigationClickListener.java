/*
 * Serves two taps, chosen by kind: 0 opens the heart-health test in QuestionActivity, and any
 * other value confirms the language picker. Both paths may show an interstitial before the next
 * screen. The test path also logs an analytics event while its stored flag is still true, and the
 * language path finishes its screen when no ad is available.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import analytics.AnalyticsLogger;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.LanguageSelectedCallback;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.QuestionActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SelectLangaugeNew;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.Splash;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.WelcomeActivity;
import prefs.PrefEvents;

/**
 * Kind 0: heart-health test from the dashboard. Kind 1: confirms the chosen language and goes on
 * to the welcome screen, through an interstitial when one is loaded.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 falls through to the language path below.
        if (kind == 0) {
            NewMainActivity activity = (NewMainActivity) target;
            Intent intent = new Intent(activity, QuestionActivity.class);
            intent.putExtra("testTitle", activity.getString(R.string.heart_health));
            // Free, online users get the interstitial first; paying or offline users go straight
            // to the test.
            if (!((Boolean) UtilsKt.getPreference(activity, "purchase", Boolean.FALSE)) && UtilsKt.isNetworkAvailable(activity)) {
                AdHelper.InterstitialAdHelper.show(activity, intent);
            } else {
                activity.startActivity(intent);
            }
            SharedPreferences prefs = activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
            // A missing flag reads as true; the call is passed false for the same key, and the
            // event is logged with the bundle it returns.
            if (prefs.getBoolean("Main_Test1", true)) {
                AnalyticsLogger.logEvent(PrefEvents.putFlagAndBundle(prefs, "Main_Test1", false, "Main_Test1", "Main_Test1"), "Main_Test1", "112233", "Main_Test1");
            }
            return;
        }
        SelectLangaugeNew activity = (SelectLangaugeNew) target;
        // The language is applied first, before any of the three branches below runs.
        activity.applyLanguage(SelectLangaugeNew.langCode);
        // The app-wide interstitial is preferred over the splash one; either way,
        // LanguageSelectedCallback takes over the next step.
        if (AppClass.interstitialAd != null) {
            AppClass.interstitialAd.setContentCallback(new LanguageSelectedCallback(activity));
            AppClass.interstitialAd.show(activity);
        } else if (Splash.splashAd != null) {
            Splash.splashAd.setContentCallback(new LanguageSelectedCallback(activity));
            Splash.splashAd.show(activity);
        } else {
            // With no ad loaded, the welcome screen starts at once and this screen finishes, so
            // back does not return to it.
            activity.startActivity(new Intent(activity, WelcomeActivity.class));
            activity.finish();
        }
    }
}
