package app.listeners;

import android.util.Log;

import ads.AdEventListener;
import ads.AdLoadError;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.Splash;

/**
 * Ad listener of the native ad Splash preloads; it only logs the outcome.
 */
public final class NativeAdLoadListener extends AdEventListener {
    public final Splash splash;

    public NativeAdLoadListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        Log.e("123123123", "native ad failed to load: " + error);
    }

    @Override
    public void onAdLoaded() {
        Log.e("123123123", "native ad loaded");
    }
}
