/*
 * Handles two clicks by caseId. Case 0 shows a long "No More Test.." toast on NewMainActivity. Any
 * other value opens the purchase screen from HomeFragment for an online user without the
 * "purchase" flag and counts the click in AppClass.clickCount; when the flag is set or the device
 * is offline, a short toast is shown instead.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.InappActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;

import app.ui.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {
	public final int caseId;
	/**
	 * A NewMainActivity for case 0 and a HomeFragment otherwise; a mismatch fails on the cast in
	 * onClick.
	 */
	public final Object target;

	@Override
	public final void onClick(View v) {
		switch (this.caseId) {
		case 0: {
			NewMainActivity newMainActivity = (NewMainActivity) this.target;
			int i = NewMainActivity.counter;
			Intrinsics.checkNotNullParameter((Object) newMainActivity, (String) "this$0");
			Toast.makeText((Context) newMainActivity, (CharSequence) "No More Test..", (int) 1).show();
			return;
		}
		default: {
			androidx.fragment.app.Fragment fragment = (HomeFragment) this.target;
			int n = HomeFragment.ZERO_VALUE;
			Intrinsics.checkNotNullParameter((Object) fragment, (String) "this$0");
			// already purchased or offline
			if ((Boolean) UtilsKt.getPreference(fragment.requireContext(), "purchase", false) ||
					!UtilsKt.isNetworkAvailable(fragment.requireContext())) {
				Toast.makeText(fragment.requireContext(), (CharSequence) "Already Premium User", (int) 0).show();
			} else {
			// not purchased and online: open the purchase screen
				AppClass.clickCount++;
				Intent intent = new Intent(fragment.requireActivity(), InappActivity.class);
				// The settings branch of DiseaseClickListener opens this same screen without this
				// extra.
				intent.putExtra("inapp_type", "main");
				fragment.startActivity(intent);
			}
			return;
		}
		}
	}

	public PremiumClickListener(int n, Object object) {
		this.caseId = n;
		this.target = object;
	}
}
