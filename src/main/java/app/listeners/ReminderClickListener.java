/*
 * Handles three clicks by caseId, with owner typed as the listener interface shared by fragments,
 * activities and dialogs so that one field can hold any of them. Case 1 logs an event, resets the
 * shared reading draft and adds AddReadingFragment from HomeFragment. Case 0 builds the water
 * reminder dialog on NewMainActivity, and any other value dismisses a Dialog. The water dialog
 * reads dailyTarget, glassCount and selectedTab from the activity and passes the same views to
 * ClickHandler, GlassClickListener and ResetCountListener. MenuClickListener creates case 2 to
 * close its rate dialog.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import analytics.AnalyticsLogger;
import app.ui.AddReadingFragment;
import app.ui.HomeFragment;
import app.ui.SettingsFragment;
import app.viewmodel.SharedViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderClickListener implements View.OnClickListener {
	public final int caseId;
	public final View.OnCreateContextMenuListener owner;

	@Override
	public final void onClick(View view) {
		switch (this.caseId) {
			case 1: { // HomeFragment: add a reading
				HomeFragment fragment = (HomeFragment) this.owner;
				int index = HomeFragment.ZERO_VALUE;
				Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
				Bundle bundle = new Bundle();
				bundle.putString("ClickAddReading", "ClickAddReading");
				ads.AdManager interstitialAd = AppClass.interstitialAd;
				AnalyticsLogger.logEvent(bundle, "ClickAddReading", "112233", "ClickAddReading");
				// Each of the three reads below fetches fragment.viewModel again and checks it
				// again, throwing if the property was never set.
				SharedViewModel viewModel = fragment.viewModel;
				if (viewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				}
				viewModel.isLoading = false;
				// Overwrites the draft with 115/75 and pulse 90 before updateCategory runs, so the
				// new form starts from these fixed values rather than the last reading.
				viewModel.systolic = 115;
				viewModel.diastolic = 75;
				viewModel.pulse = 90;
				viewModel.updateCategory();
				SharedViewModel sharedViewModel = fragment.viewModel;
				if (sharedViewModel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				}
				sharedViewModel.updateSelectedIndex(2);
				SharedViewModel sharedViewModel2 = fragment.viewModel;
				if (sharedViewModel2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				}
				sharedViewModel2.note = "";
				// Without an attached activity or fragment manager, the form is not opened, but
				// the ad step below still runs, and requireActivity there throws if the fragment
				// is detached.
				androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
				if (activity != null) {
					androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
					if (fragmentManager != null) {
						androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
						// add rather than replace keeps the home fragment under the form in
						// frag_container, and the back-stack entry lets Back remove the form.
						transaction.add(R.id.frag_container, new AddReadingFragment());
						transaction.addToBackStack(null);
						transaction.commit();
					}
				}
				Object free_user = UtilsKt.getPreference(fragment.requireActivity(), "purchase", false);
				if ((boolean) (Boolean) free_user || !UtilsKt.isNetworkAvailable(fragment.requireActivity())) {
					return;
				}
				ProgressDialog progressDialog = AdHelper.progressDialog;
				// The ad helper gets a null intent here, because the form was already committed
				// above.
				AdHelper.InterstitialAdHelper.showAndOpenSimple((Activity) fragment.requireActivity(), null);
				AppClass.adShowAllowed = false;
				return;
			}
			case 0: { // NewMainActivity: water reminder dialog
				NewMainActivity activity = (NewMainActivity) this.owner;
				int index = NewMainActivity.counter;
				Intrinsics.checkNotNullParameter((Object) activity, "this$0");
				AlertDialog.Builder builder = new AlertDialog.Builder((Context) activity, R.style.FullScreenDialog);
				LayoutInflater inflater = activity.getLayoutInflater();
				Intrinsics.checkNotNullExpressionValue((Object) inflater, "this.layoutInflater");
				View rightView = inflater.inflate(R.layout.dialog_water_reminder, null);
				builder.setView(rightView);
				AlertDialog dialog = builder.create();
				EditText glassesInput = (EditText) rightView.findViewById(R.id.target_glasses);
				EditText delayInput = (EditText) rightView.findViewById(R.id.delay_time);
				Button btnAddGlass = (Button) rightView.findViewById(R.id.add_glass_button);
				Button btnReset = (Button) rightView.findViewById(R.id.reset_button);
				ImageView btnClose = (ImageView) rightView.findViewById(R.id.btnClose);
				TextView glassesRemainingText = (TextView) rightView.findViewById(R.id.glasses_remaining);
				TextView nextReminderText = (TextView) rightView.findViewById(R.id.next_reminder_time);
				FrameLayout adFrameLayout = (FrameLayout) rightView.findViewById(R.id.ad_main);
				ImageView glassImageView = (ImageView) rightView.findViewById(R.id.glass);
				((CardView) rightView.findViewById(R.id.ad_card)).setVisibility(8);
				// A zero dailyTarget selects setup mode: entry fields shown, reset button and
				// status lines hidden. purchaseChecked is true in this mode and false otherwise.
				if (activity.dailyTarget == 0) {
					glassesInput.setVisibility(0);
					delayInput.setVisibility(0);
					btnReset.setVisibility(8);
					activity.purchaseChecked = true;
					glassesRemainingText.setVisibility(8);
					nextReminderText.setVisibility(8);
				} else {
					glassesInput.setVisibility(8);
					delayInput.setVisibility(8);
					btnReset.setVisibility(0);
					activity.purchaseChecked = false;
					glassesRemainingText.setVisibility(0);
					nextReminderText.setVisibility(0);
					// For example, a target of 8 with 3 glasses logged gives 5. A glassCount above
					// the target gives a negative number, which still counts as non-zero below.
					int remaining = activity.dailyTarget - activity.glassCount;
					glassesRemainingText.setText(activity.getString(R.string.glasses_remaining) + " " + remaining);
					glassesRemainingText.setVisibility(0);
					if (remaining != 0) {
						// selectedTab is shown as the minutes until the next reminder; with 0
						// remaining, the reminder line is hidden instead.
						int minutes = activity.selectedTab;
						nextReminderText.setText(activity.getString(R.string.time_until_next_reminder_minutes) + " " + minutes + " " + activity.getString(R.string.minutes));
						nextReminderText.setVisibility(0);
					} else nextReminderText.setVisibility(8);
				}
				btnClose.setOnClickListener(new ClickHandler(dialog, 0));
				btnAddGlass.setOnClickListener(new GlassClickListener(activity, glassesInput, delayInput, btnReset, glassesRemainingText, nextReminderText, glassImageView));
				btnReset.setOnClickListener(new ResetCountListener(activity, delayInput, glassesInput, glassesRemainingText, nextReminderText, btnReset));
				dialog.show();
				// These window changes come after show(). Each fetches the window again, making
				// the dialog fill the screen (-1 is MATCH_PARENT both ways), painting it white and
				// centering it (17 is Gravity.CENTER).
				Window window = dialog.getWindow();
				if (window != null) {
					window.setLayout(-1, -1);
				}
				if ((window = dialog.getWindow()) != null) {
					window.setBackgroundDrawableResource(android.R.color.white);
				}
				if ((window = dialog.getWindow()) != null) {
					window.setGravity(17);
				}
				// Counted and logged after the dialog is shown, on every open.
				AppClass.clickCount++;
				Bundle bundle = new Bundle();
				bundle.putString("ClickWaterReminder", "ClickWaterReminder");
				AnalyticsLogger.logEvent(bundle, "ClickWaterReminder", "112233", "ClickWaterReminder");
				return;
			}
			default: { // dismiss the dialog
				// Reached from the dismiss button of MenuClickListener's rate dialog, which passes
				// its Dialog with case 2.
				Dialog dialog = (Dialog) this.owner;
				int index = SettingsFragment.DEFAULT_TAB;
				Intrinsics.checkNotNullParameter((Object) dialog, "$dialog");
				dialog.dismiss();
			}
		}
		return;
	}

	/**
	 * Takes the owner first and the case second, the reverse of ActionClickListener3,
	 * DiseaseClickListener, MenuClickListener and PremiumClickListener.
	 */
	public ReminderClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int n) {
		this.caseId = n;
		this.owner = onCreateContextMenuListener;
	}
}
