/*
 * Routes clicks for three screens by caseId, casting target to the owner each branch expects. Case
 * 0 opens the diseases info screen from NewMainActivity, case 1 opens the arrhythmia questionnaire
 * from ResultActivity, and any other value opens the purchase screen from SettingsFragment. The
 * two info branches show an interstitial first for online users without the "purchase" flag and go
 * straight to the screen otherwise. Branch 0 also logs a one-time analytics event keyed by
 * "Main_Info_Diseases" in the "PREFERENCE" store.
 */
package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.InappActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.InfoActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.QuestionActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ResultActivity;

import analytics.AnalyticsLogger;
import prefs.PrefEvents;
import app.ui.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DiseaseClickListener implements View.OnClickListener {
	/**
	 * 0 and 1 select the activity branches; every other value, negative ones included, lands in
	 * the SettingsFragment branch.
	 */
	public final int caseId;
	public final Object target;

	@Override
	public final void onClick(View view) {
		switch (this.caseId) {
			case 0: { // NewMainActivity: diseases info
				NewMainActivity activity = (NewMainActivity) this.target; 
				int index = NewMainActivity.counter;
				Intrinsics.checkNotNullParameter((Object) activity, "this$0");
				// Marks the diseases section as last opened, where the fitness listener writes 1.
				NewMainActivity.counter = 2;
				Intent goto_info = new Intent((Context) activity, InfoActivity.class);
				goto_info.putExtra("title", (String) activity.getString(R.string.diseases));
				Object skip_ads = UtilsKt.getPreference((Context) activity, "purchase", false);
				if ((boolean) (Boolean) skip_ads || !UtilsKt.isNetworkAvailable((Context) activity)) {
					activity.startActivity(goto_info);
				} else {
					ProgressDialog progressDialog = AdHelper.progressDialog;
					AdHelper.InterstitialAdHelper.showAndOpenSimple((Activity) activity, goto_info);
					// Cleared only on the ad path; purchasers and offline users leave the shared
					// flag unchanged.
					AppClass.adShowAllowed = false;
				}
				SharedPreferences prefs = activity.getSharedPreferences("PREFERENCE", 0);
				// Defaults to true on first run. The helper is passed false for this key, so later
				// clicks skip the event.
				if (prefs.getBoolean("Main_Info_Diseases", true)) {
					Bundle bundle = PrefEvents.putFlagAndBundle(prefs, "Main_Info_Diseases", false, "Main_Info_Diseases", "Main_Info_Diseases");
					ads.AdManager interstitialAd = AppClass.interstitialAd;
					AnalyticsLogger.logEvent(bundle, "Main_Info_Diseases", "112233", "Main_Info_Diseases");
				}
				return;
			}
			case 1: { // ResultActivity: arrhythmia test
				ResultActivity activity = (ResultActivity) this.target;
				int index = ResultActivity.resultIndex;
				Intrinsics.checkNotNullParameter((Object) activity, "this$0");
				Intent goto_ques = new Intent((Context) activity, QuestionActivity.class);
				goto_ques.putExtra("testTitle", (String) activity.getString(R.string.arrhythmia));
				Object skip_ads = UtilsKt.getPreference((Context) activity, "purchase", false);
				if ((boolean) (Boolean) skip_ads || !UtilsKt.isNetworkAvailable((Context) activity)) {
					activity.startActivity(goto_ques);
				} else {
					ProgressDialog progressDialog = AdHelper.progressDialog;
					AdHelper.InterstitialAdHelper.showAndOpenSimple((Activity) activity, goto_ques);
					AppClass.adShowAllowed = false;
				}
				return;
			}
			default: { // SettingsFragment: open the purchase screen
				// Held as a plain Fragment, since only requireActivity and startActivity are used
				// on it.
				androidx.fragment.app.Fragment inapp_fragment = (SettingsFragment) this.target;
				int index = SettingsFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter((Object) inapp_fragment, "this$0");
				// requireActivity throws if the fragment is not attached. No extras are added
				// here, whereas PremiumClickListener passes "inapp_type" when opening the same
				// screen.
				Intent goto_inappactivity = new Intent(inapp_fragment.requireActivity(), InappActivity.class);
				inapp_fragment.startActivity(goto_inappactivity);
			}
		}
		return;
	}

	public DiseaseClickListener(int n, Object object) {
		this.caseId = n;
		this.target = object;
	}
}
