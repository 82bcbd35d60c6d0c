/*
 * Finishes the language screen after a full-screen ad. The ad may be dismissed or may fail to
 * show; in both cases it opens WelcomeActivity, clears the shared interstitial and splash ad
 * references, and finishes SelectLangaugeNew.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class LanguageSelectedCallback extends FullScreenContentCallback {
    public final Class targetActivity;

    public final SelectLangaugeNew activity;

    public LanguageSelectedCallback(SelectLangaugeNew activity) {
        super();
        // targetActivity is fixed to WelcomeActivity for every instance.
        this.activity = activity;this.targetActivity = WelcomeActivity.class;
    }

    /**
     * Besides the cleanup shared with onAdFailedToShowFullScreenContent, this path also stamps
     * lastAdShownTime and zeroes adCounter.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        AdHelper.lastAdShownTime = System.currentTimeMillis();
        AppClass.adCounter = 0;
        // The next screen is started and the shared ad references are cleared before this activity
        // is finished.
        Intent intent = new Intent(this.activity, this.targetActivity);
        this.activity.startActivity(intent);
        AppClass.AppCompanion.setInterstitialAd(null);
        Splash.SplashAdHolder.setSplashAd(null);
        this.activity.finish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError errorCode) {
        // A failed show skips the timestamp and counter updates but otherwise ends the screen
        // exactly as a dismissal does.
        Intent intent = new Intent(this.activity, this.targetActivity);
        this.activity.startActivity(intent);
        AppClass.AppCompanion.setInterstitialAd(null);
        Splash.SplashAdHolder.setSplashAd(null);
        this.activity.finish();
    }
}
