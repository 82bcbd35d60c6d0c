package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.app.ProgressDialog;
import android.content.Intent;

import ads.common.AdError;

import ads.interstitial.FullScreenAd;

public final class LanguageSelectedCallback extends androidx.activity.result.c_2 {
    public final Class targetActivity;

    public final SelectLangaugeNew activity;

    public LanguageSelectedCallback(SelectLangaugeNew activity) {
        super();
        this.activity = activity;this.targetActivity = WelcomeActivity.class;
    }

    /**
     * Besides the cleanup shared with b, this path also stamps lastAdDismissedTime and zeroes
     * adCounter.
     */
    @Override
    public final void a() {
        ProgressDialog progressDialog = AdHelper.progressDialog;
        AdHelper.lastAdShownTime = System.currentTimeMillis();
        AppClass.adCounter = 0;
        // In both paths the next screen starts before this activity finishes. Both shared
        // interstitial references are cleared so neither is shown again.
        Intent intent = new Intent(this.activity, this.targetActivity);
        this.activity.startActivity(intent);
        AppClass.AppCompanion.setInterstitialAd(null);
        FullScreenAd splashAd = Splash.splashAd;
        Splash.SplashAdHolder.setSplashAd(null);
        this.activity.finish();
    }

    @Override
    public final void b(AdError errorCode) {
        Intent intent = new Intent(this.activity, this.targetActivity);
        this.activity.startActivity(intent);
        FullScreenAd appAd = AppClass.interstitialAd;
        AppClass.AppCompanion.setInterstitialAd(null);
        FullScreenAd splashAd = Splash.splashAd;
        Splash.SplashAdHolder.setSplashAd(null);
        this.activity.finish();
    }
}
