package app.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;

/**
 * Runs when the remote config fetch completes: copies the ad unit ids and the paywall limit into
 * AppClass (the defaults from remote_config_defaults when nothing was fetched).
 */
public final class BillingAndRemoteConfigCallback implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;
    public final AppClass app;

    public BillingAndRemoteConfigCallback(FirebaseRemoteConfig remoteConfig, AppClass app) {
        this.remoteConfig = remoteConfig;
        this.app = app;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // Values are copied even when the task failed; getString then yields the active value, the
        // in-app default, or an empty string when neither exists.
        Log.d("LogIdTrack", "remote config fetched: " + task.isSuccessful());
        AppClass.interstitialAdId = remoteConfig.getString("interstitial_ad_id");
        AppClass.splashInterstitialAdId = remoteConfig.getString("interstitial_ad_id_splash");
        AppClass.nativeAdId = remoteConfig.getString("native_ad_id");
        // Kept as a string; readers must parse it and handle an empty value.
        AppClass.adLimit = remoteConfig.getString("ad_limit");
    }
}
