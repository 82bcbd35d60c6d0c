/*
 * Handles clicks for three screens, choosing the behavior from caseId and casting target to the
 * owner that branch expects. Case 0 opens the fitness info screen from NewMainActivity, case 1
 * opens the blood pressure questionnaire from ResultActivity, and any other value starts a CSV
 * share from SettingsFragment. Both navigation branches open the screen directly for purchasers or
 * when offline; otherwise they hand the intent to the interstitial ad helper and clear
 * AppClass.adShowAllowed. Branch 0 also sends a one-time analytics event, guarded by a flag in the
 * "PREFERENCE" store.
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
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.InfoActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.QuestionActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ResultActivity;

import analytics.AnalyticsLogger;
import prefs.PrefEvents;
import app.ui.SettingsFragment;
import app.viewmodel.ShareCsvTask;
import app.viewmodel.SharedViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActionClickListener3 implements View.OnClickListener {
	public final int caseId;
	/**
	 * The owner the click acts on. Its runtime type must match caseId, because onClick casts it
	 * without checking and a mismatch throws ClassCastException.
	 */
	public final Object target;

	@Override
	public final void onClick(View view) {
		switch (this.caseId) {
			case 0: { // NewMainActivity: fitness info
				NewMainActivity activity = (NewMainActivity) this.target;
				int index = NewMainActivity.counter;
				Intrinsics.checkNotNullParameter((Object) activity, "this$0");
				// Records the fitness section as the one opened last; the diseases listener writes
				// 2 here instead.
				NewMainActivity.counter = 1;
				Intent goto_inappactivity = new Intent((Context) activity, InfoActivity.class);
				goto_inappactivity.putExtra("title", (String) activity.getString(R.string.fitness));
				Object show_ads = UtilsKt.getPreference((Context) activity, "purchase", false);
				// A missing "purchase" value reads as false, so a first-time user who is online
				// takes the ad path, while any offline user goes straight to the screen.
				if ((boolean) (Boolean) show_ads || !UtilsKt.isNetworkAvailable((Context) activity)) {
					activity.startActivity(goto_inappactivity);
				} else {
					ProgressDialog progressDialog = AdHelper.progressDialog;
					AdHelper.InterstitialAdHelper.showAndOpenSimple((Activity) activity, goto_inappactivity);
					AppClass.adShowAllowed = false;
				}
				SharedPreferences prefs = activity.getSharedPreferences("PREFERENCE", 0);
				// The flag defaults to true, and the helper is given false for the same key. So
				// the event is logged on the first fitness click only: the first click logs it,
				// and the second finds false and skips.
				if (prefs.getBoolean("Main_Info_Fitness", true)) {
					Bundle bundle = PrefEvents.putFlagAndBundle(prefs, "Main_Info_Fitness", false, "Main_Info_Fitness", "Main_Info_Fitness");
					ads.AdManager interstitialAd = AppClass.interstitialAd;
					AnalyticsLogger.logEvent(bundle, "Main_Info_Fitness", "112233", "Main_Info_Fitness");
				}
				return;
			}
			case 1: { // ResultActivity: blood pressure test
				ResultActivity activity = (ResultActivity) this.target;
				int index = ResultActivity.resultIndex;
				Intrinsics.checkNotNullParameter((Object) activity, "this$0");
				Intent goto_inappactivity = new Intent((Context) activity, QuestionActivity.class);
				goto_inappactivity.putExtra("testTitle", (String) activity.getString(R.string.blood_pressure));
				Object show_ads = UtilsKt.getPreference((Context) activity, "purchase", false);
				if ((boolean) (Boolean) show_ads || !UtilsKt.isNetworkAvailable((Context) activity)) {
					((Activity) activity).startActivity(goto_inappactivity);
				} else {
					ProgressDialog progressDialog = AdHelper.progressDialog;
					AdHelper.InterstitialAdHelper.showAndOpenSimple((Activity) activity, goto_inappactivity);
					AppClass.adShowAllowed = false;
				}
				return;
			}
			default: { // SettingsFragment
				SettingsFragment fragment = (SettingsFragment) this.target;
				int index = SettingsFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
				SharedViewModel viewModel = fragment.viewModel;
				// Throws when the viewModel property was never assigned, so no share task starts
				// from an uninitialized fragment.
				if (viewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				}
				ShareCsvCallback callback = new ShareCsvCallback(fragment.requireContext());
				// The task runs on the IO dispatcher in a new scope not bound to the fragment's
				// lifecycle, so it keeps running if the fragment goes away. requireContext just
				// above throws if the fragment is detached at click time.
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareCsvTask(viewModel, callback, null));
				return;
			}
		}
	}

	public ActionClickListener3(int n, Object object) {
		this.caseId = n;
		this.target = object;
	}
}
