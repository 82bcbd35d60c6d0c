/*
 * Dispatches clicks for five targets by caseId: 0 opens settings from NewMainActivity, 1 shows a
 * "No More Test.." toast in ResultActivity, 2 restarts a test in StartTestActivity, and 3
 * dismisses a bottom sheet. Any other value builds and shows a rate-us dialog from
 * SettingsFragment. That dialog reuses the exit-dialog layout, hiding its exit content and showing
 * a rating bar, and wires its buttons to other listeners in this package; ReminderClickListener
 * case 2 closes it. Branches 0 and 1 increment AppClass.clickCount.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.Toast;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.ResultActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.StartTestActivity;

import analytics.AnalyticsLogger;
import app.databinding.ExitDialogBinding;
import prefs.PrefEvents;
import app.ui.SettingsFragment;
import app.adapters.MultiActionClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
	public final int caseId;
	public final Object target;

	@Override
	public final void onClick(View view) {
		switch (this.caseId) {
			case 0: { // NewMainActivity: settings
				NewMainActivity activity = (NewMainActivity) this.target;
				int index = NewMainActivity.counter;
				Intrinsics.checkNotNullParameter((Object) activity, "this$0");
				Intent goto_setting = new Intent((Context) activity, SettingActivity.class);
				activity.startActivity(goto_setting);
				// Counted after the activity is started, whether or not the analytics event fires.
				AppClass.clickCount++;
				SharedPreferences prefs = activity.getSharedPreferences("PREFERENCE", 0);
				// Defaults to true, so only the first settings click logs "Main_Setting"; the
				// helper is passed false for that key.
				if (prefs.getBoolean("Main_Setting", true)) {
					Bundle bundle = PrefEvents.putFlagAndBundle(prefs, "Main_Setting", false, "Main_Setting", "Main_Setting");
					AnalyticsLogger.logEvent(bundle, "Main_Setting", "112233", "Main_Setting");
				}
				return;
			}
			case 1: { // ResultActivity
				ResultActivity activity = (ResultActivity) this.target;
				int index = ResultActivity.resultIndex;
				Intrinsics.checkNotNullParameter((Object) activity, "this$0");
				Toast.makeText(activity, "No More Test..", Toast.LENGTH_LONG).show();
				AppClass.clickCount++;
				return;
			}
			case 2: { // StartTestActivity
				StartTestActivity activity = (StartTestActivity) this.target;
				int index = StartTestActivity.selectedTest;
				Intrinsics.checkNotNullParameter((Object) activity, "this$0");
				// Passes true to the activity's own startTest; no state is changed in this
				// listener.
				activity.startTest(true);
				return;
			}
			case 3: { // bottom sheet dialog: dismiss
				com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.target;
				Intrinsics.checkNotNullParameter((Object) dialog, "$bottomSheetDialog");
				dialog.dismiss();
				return;
			}
			default: { // SettingsFragment: rate dialog
				SettingsFragment fragment = (SettingsFragment) this.target;
				int index = SettingsFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter((Object) fragment, "this$0");

				// The dialog is built before the attachment check at the end, so requireContext
				// throws here first if the fragment is already detached.
				Dialog dialog = new Dialog(fragment.requireContext());
				ExitDialogBinding dialogBinding = ExitDialogBinding.inflate(LayoutInflater.from(fragment.getActivity()));
				dialog.setContentView(dialogBinding.root);
				ColorDrawable colorDrawable = new ColorDrawable(0);
				// The transparent color drawable, inset by 40 pixels on each side, gives the
				// dialog margins around its content.
				InsetDrawable insetDrawable1 = new InsetDrawable((Drawable) colorDrawable, 40);
				Window window = dialog.getWindow();
				if (window != null) {
					window.setBackgroundDrawable((Drawable) insetDrawable1);
				}
				if ((window = dialog.getWindow()) != null) {
					// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog
					// spans the screen width minus the inset.
					window.setLayout(-1, -2);
				}
				dialogBinding.title.setText(fragment.getString(R.string.rate_us));
				dialogBinding.ratingBar.setRating(0.0f);
				// 8 is GONE and 0 is VISIBLE: the exit text is removed, and the rating bar, reset
				// to zero stars, takes its place.
				dialogBinding.exitContent.setVisibility(8);
				dialogBinding.ratingBar.setVisibility(0);
				dialog.setCancelable(true);
				
				// requireActivity is cast to SettingActivity, so hosting this fragment in any
				// other activity throws ClassCastException on click.
				RatingBar.OnRatingBarChangeListener ratingListener = new SettingRatingChangeListener(dialogBinding, (SettingActivity) fragment.requireActivity());
				dialogBinding.ratingBar.setOnRatingBarChangeListener(ratingListener);
				dialogBinding.dismissButton.setOnClickListener(new ReminderClickListener(dialog, 2));
				dialogBinding.actionButton.setOnClickListener(new MultiActionClickListener(dialogBinding, fragment, dialog, 1));
				// The dialog is shown only while the fragment is attached and its activity is not
				// finishing; otherwise the built dialog is dropped without being shown.
				if (fragment.getActivity() != null && fragment.getContext() != null && fragment.isAdded() &&
						!fragment.requireActivity().isFinishing()) {
					dialog.show();
					return;
				}
			}
		}
		return;
	}

	public MenuClickListener(int n, Object object) {
		this.caseId = n;
		this.target = object;
	}
}
