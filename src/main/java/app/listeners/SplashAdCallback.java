/*
 * Reacts to the splash interstitial's full-screen events. Both dismissal and failure to show
 * record the current time in AdHelper.lastAdShownTime and resume the splash flow through
 * checkSplashCounter with the stored activity and tag. Only dismissal also resets
 * AppClass.actionCount and clears the held splash ad.
 */
package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.Splash;

import ads.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Content callback for the splash interstitial: dismissal, show failure and shown.
 */
public final class SplashAdCallback extends FullScreenContentCallback {
    public final Splash splash;
    public final Activity activity;
    public final String tag;

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("splash checker", "ad dismissed 307");
        // The splash flow continues first, before the ad timestamp and the counter are updated.
        this.splash.checkSplashCounter(this.activity, this.tag);
        ProgressDialog progressDialog = AdHelper.progressDialog;
        AdHelper.lastAdShownTime = System.currentTimeMillis();
        AppClass.actionCount = 0;
        AdManager adManager = Splash.splashAd;
        // Clears the held ad once it has been dismissed.
        Splash.SplashAdHolder.setSplashAd(null);
        System.currentTimeMillis();
        Splash.SplashAdHolder.setSplashAd(null);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("Interstitial", "Ad failed to show." + "interstitial_ad_id_splash");
        ProgressDialog progressDialog = AdHelper.progressDialog;
        AdHelper.lastAdShownTime = System.currentTimeMillis();
        // Here the timestamp is recorded before continuing, and the held ad and action counter are
        // left as they are.
        this.splash.checkSplashCounter(this.activity, this.tag);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Only logs; timing and navigation wait for dismissal or failure.
        Log.d("Interstitial", "Ad showed fullscreen content." + "interstitial_ad_id_splash");
    }

    public SplashAdCallback(Activity activity, Splash splash, String tag) {
        super();
        this.splash = splash;
        this.activity = activity;
        this.tag = tag;
    }
}
