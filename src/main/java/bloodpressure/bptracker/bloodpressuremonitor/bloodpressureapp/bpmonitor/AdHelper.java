/*
 * Every interstitial request goes through showAndOpen, which loads a fresh ad and shows it.
 * Through open, it starts the next screen only after the ad is dismissed, or as soon as loading or
 * showing fails. The other entry points all call show, which passes AppClass.interstitialAdId and
 * finish = false.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdLoadError;
import ads.AdManager;
import ads.LoadCallback;

/**
 * Interstitial before a screen change: loads one, shows it and opens the next screen when it is
 * dismissed; when no ad loads or it fails to show, the screen opens at once.
 */
public final class AdHelper {
    public static ProgressDialog progressDialog;
    /**
     * Wall-clock time in milliseconds of the last dismissed interstitial; an ad that fails to show
     * leaves it unchanged.
     */
    public static long lastAdShownTime;

    public static final class InterstitialAdHelper {
        /**
         * intent may be null (nothing to open); finish closes activity after opening.
         */
        public static void showAndOpen(Activity activity, Intent intent, boolean finish, String adUnitId) {
            // No ad is cached: each call makes a new request, so the next screen waits until the
            // load finishes or fails.
            AdManager.load(activity, adUnitId, new AdRequest.Builder().build(), new LoadCallback() {
                @Override
                public void onAdLoaded(Object ad) {
                    ((AdManager) ad).setContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            lastAdShownTime = System.currentTimeMillis();
                            open(activity, intent, finish);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            open(activity, intent, finish);
                        }
                    });
                    ((AdManager) ad).show(activity);
                }

                @Override
                public void onAdFailedToLoad(AdLoadError error) {
                    open(activity, intent, finish);
                }
            });
        }

        /**
         * With a null intent and finish false nothing happens; otherwise the next screen is
         * started before the current one is closed.
         */
        static void open(Activity activity, Intent intent, boolean finish) {
            if (intent != null) activity.startActivity(intent);
            if (finish) activity.finish();
        }

        public static void show(Activity activity, Intent intent) {
            showAndOpen(activity, intent, false, AppClass.interstitialAdId);
        }

        public static void showInterstitial(Activity activity, Intent intent) {
            show(activity, intent);
        }

        public static void showAndOpenSimple(Activity activity, Intent intent) {
            show(activity, intent);
        }

        public static void showAdThenStart(Activity activity, Intent intent) {
            show(activity, intent);
        }

        public static void showAd(Context context, Intent intent) {
            // context must be an Activity; the cast throws ClassCastException otherwise.
            show((Activity) context, intent);
        }
    }

    public static final class InterstitialLauncher {
        public static void showInterAd(Activity activity, Intent intent) {
            InterstitialAdHelper.show(activity, intent);
        }
    }
}
