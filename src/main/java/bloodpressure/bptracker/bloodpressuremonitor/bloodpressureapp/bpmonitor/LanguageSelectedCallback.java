package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.app.ProgressDialog;
import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdManager;

public final class LanguageSelectedCallback extends FullScreenContentCallback {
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
    public final void onAdDismissedFullScreenContent() {
        ProgressDialog progressDialog = AdHelper.progressDialog;
        AdHelper.lastAdShownTime = System.currentTimeMillis();
        AppClass.adCounter = 0;
        // In both paths the next screen starts before this activity finishes. Both shared
        // interstitial references are cleared so neither is shown again.
        Intent intent = new Intent(this.activity, this.targetActivity);
        this.activity.startActivity(intent);
        AppClass.AppCompanion.setInterstitialAd(null);
        AdManager splashAd = Splash.splashAd;
        Splash.SplashAdHolder.setSplashAd(null);
        this.activity.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError errorCode) {
        Intent intent = new Intent(this.activity, this.targetActivity);
        this.activity.startActivity(intent);
        AdManager appAd = AppClass.interstitialAd;
        AppClass.AppCompanion.setInterstitialAd(null);
        AdManager splashAd = Splash.splashAd;
        Splash.SplashAdHolder.setSplashAd(null);
        this.activity.finish();
    }
}
