/*
 * Decides where the Splash screen goes when this runnable runs. Offline users, and those whose
 * "purchase" flag in the "prefs" store is set, go straight to WelcomeActivity. Everyone else goes
 * through the interstitial ad helper, which receives a WelcomeActivity intent and a flag chosen by
 * comparing the stored inAppShowTimeCounter with AppClass.adLimit. Below the limit, the ad path
 * also opens the purchase screen right away for non-purchasers, and Splash is finished at the end
 * only on some paths.
 */
package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.InappActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.Splash;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.WelcomeActivity;

import com.google.android.gms.ads.AdRequest;

import kotlin.jvm.internal.Intrinsics;

public final class SplashRunnable implements Runnable {
	public final Splash activity;

	@Override
	public final void run() {
		Splash activity = this.activity;
		ads.AdManager splashAd = Splash.splashAd;
		Intrinsics.checkNotNullParameter((Object) activity, "this$0");
		Intent intent = null;
		// online and not purchased: go through the ad flow
		if (UtilsKt.hasNetworkConnection((Context) activity)
				&& !((Context) activity).getSharedPreferences("prefs", 0).getBoolean("purchase", false)) {
			ads.AdManager interstitialAd = AppClass.interstitialAd;
			// Loads the persisted counter into shared AppClass state, defaulting to 0 when nothing
			// is stored.
			AppClass.inAppShowTimeCounter = (Long) UtilsKt.getPreference((Context) activity, "inAppShowTimeCounter", Long.valueOf(0L));
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("counter getted 2: reached : ");
			stringBuilder.append(AppClass.inAppShowTimeCounter);
			Log.d((String) "splash checker", (String) stringBuilder.toString());
			if (!Intrinsics.areEqual((Object) "ONE", "ONE")) { // always false, so this branch never runs
				Log.d((String) "splash checker", (String) "privacy_dialog: reached 2, ONE");
				UtilsKt.savePreference((Context) activity, "app_open", "1");
				Object interstialdata = UtilsKt.getPreference((Context) activity, "ad_id_splash", "");
				if (!interstialdata.equals("")) {
					AppClass.splashInterstitialAdId = (String) interstialdata;
				}
				Log.e((String) "sdgsdkfg", (String) "interstitialloader: 2nd");
				Log.i((String) "LogIdTrack", (String) "accessed interstitial_ad_id_splash");
				String id = AppClass.splashInterstitialAdId;
				AdRequest.Builder requestBuilder = new AdRequest.Builder();
				// load the splash interstitial
				ads.AdManager.load((Activity) activity, id, new AdRequest(requestBuilder),
						(AdLoadListener) new AdLoadListener((Splash) activity, (Splash) activity));
				return;
			} else if (AppClass.inAppShowTimeCounter > Long.parseLong(AppClass.adLimit)) {
				Log.d((String) "splash checker", (String) "startActivityMain: third if ");
				Log.d((String) "splash checker", (String) "startActivityMain: else no privacy");
				Intent goto_main = new Intent((Context) activity, WelcomeActivity.class);
				ProgressDialog progressDialog = AdHelper.progressDialog;
				Log.i((String) "LogIdTrack", (String) "accessed interstitial_ad_id_splash");
				// show the ad, then open WelcomeActivity
				AdHelper.InterstitialAdHelper.showAndOpen((Activity) activity, goto_main, true, AppClass.splashInterstitialAdId);
				AppClass.adShowAllowed = false;
				// Returns before finish() at the end, so this runnable does not finish Splash on
				// this path.
				return;
			} else {
				// show the ad, then open WelcomeActivity and the purchase screen
				Log.d((String) "splash checker", (String) "startActivityMain: second if ");
				Intent goto_main = new Intent((Context) activity, WelcomeActivity.class);
				ProgressDialog progressDialog = AdHelper.progressDialog;
				Log.i((String) "LogIdTrack", (String) "accessed interstitial_ad_id_splash");
				AdHelper.InterstitialAdHelper.showAndOpen((Activity) activity, goto_main, false, AppClass.splashInterstitialAdId);
				AppClass.adShowAllowed = false;
				// This check reads the flag through UtilsKt.getPreference rather than the "prefs"
				// store checked at the top. A non-purchaser has InappActivity started right after
				// the ad helper call.
				if (!((Boolean) UtilsKt.getPreference((Context) activity, "purchase", false)).booleanValue()) {
					Log.d((String) "splash checker", (String) "startActivityMain: else if no privacy");
					Log.d((String) "startactivity check", (String) "privacy_dialog: start 6");
					((Context) activity).startActivity(new Intent((Context) activity, InappActivity.class));
				} else {
					Log.d((String) "startactivity check", (String) "privacy_dialog: start 7");
					intent = new Intent((Context) activity, WelcomeActivity.class);
					((Context) activity).startActivity(intent);
				}
			}
		} else {
			Log.d((String) "startactivity check", (String) "privacy_dialog: start 8");
			intent = new Intent((Context) activity, WelcomeActivity.class);
			((Context) activity).startActivity(intent);
		}
		// Reached from the below-limit ad branch and from the offline-or-purchased path; the two
		// earlier branches return first.
		activity.finish();
		return;
	}

	public SplashRunnable(Splash splash) {
		// Holds the Splash instance; run() fails its null check if this is null.
		this.activity = splash;
	}
}
