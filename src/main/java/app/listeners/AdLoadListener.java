/*
 * Receives the loaded splash interstitial, shows it over the activity, and wires its full-screen
 * events to a SplashAdCallback that resumes the splash flow.
 */
package app.listeners;

import android.util.Log;
import android.app.Activity;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.Splash;

import ads.AdManager;
import ads.LoadCallback;

public final class AdLoadListener extends LoadCallback {
    public final Activity activity;
    public final Splash splash;
    public final String placement;

    @Override
    public final void onAdLoaded(Object object) {
        // The loader hands the ad over as a plain Object, so any value that is not an AdManager
        // fails this cast.
        AdManager ad = (AdManager) object;
        Log.d("Interstitial", "Ad was loaded. interstitial_ad_id_splash");
        AdManager adManager = Splash.splashAd;
        Splash.SplashAdHolder.setSplashAd(ad);
        AdManager adManager2 = Splash.splashAd;
        if (adManager2 != null) {
            adManager2.show(this.activity);
        }
        AdManager adManager3 = Splash.splashAd;
        if (adManager3 != null) {
            // Attached after show, with the fixed placement "other" as the tag that
            // SplashAdCallback later passes to checkSplashCounter.
            adManager3.setContentCallback(new SplashAdCallback(this.activity, this.splash, this.placement));
        }
    }

    public AdLoadListener(Splash activity, Splash splash) {
        super();
        this.activity = activity;
        this.splash = splash;
        this.placement = "other";
    }
}
