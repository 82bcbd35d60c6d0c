/*
 * Runs one of three screen-specific actions on click, chosen by kind, casting target to the type
 * that kind expects. Kind 0 opens the question screen from the main activity with the arrhythmia
 * title string, going through the interstitial ad helper when the app is unpurchased and online,
 * and logs an analytics event on the first click. Kind 1 builds and shows a three-option radio
 * dialog on the settings screen, pre-checked from the current sound text. Any other kind sends a
 * back press through the info fragment's activity dispatcher.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.ui.InfoFragment;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.QuestionActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;

import ads.AdManager;
import analytics.AnalyticsLogger;
import app.databinding.OptionDialogBinding;
import app.databinding.ActivitySettingBinding;
import prefs.PrefEvents;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose behaviour is selected by {@code kind}.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * target must match kind: NewMainActivity for 0, SettingActivity for 1, InfoFragment for any
     * other value. A mismatch throws ClassCastException at click time.
     */
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                NewMainActivity activity = (NewMainActivity) target;
                int i = NewMainActivity.counter;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, QuestionActivity.class);
                intent.putExtra("testTitle", activity.getString(R.string.arrhythmia));
                // The purchase preference defaults to false. Unpurchased users with a network have
                // the intent handed to the interstitial helper instead of started here; everyone
                // else starts it directly.
                if (!((Boolean) UtilsKt.getPreference(activity, "purchase", Boolean.FALSE)).booleanValue() && UtilsKt.isNetworkAvailable(activity)) {
                    ProgressDialog progressDialog = AdHelper.progressDialog;
                    AdHelper.InterstitialAdHelper.show(activity, intent);
                    AppClass.adShown = false;
                } else {
                    activity.startActivity(intent);
                }
                SharedPreferences sharedPreferences = activity.getSharedPreferences("PREFERENCE", 0);
                // The Main_Test3 flag defaults to true, so the first click logs the event. The
                // same key and false are passed to putFlagAndBundle before logging.
                if (sharedPreferences.getBoolean("Main_Test3", true)) {
                    Bundle bundle = PrefEvents.putFlagAndBundle(sharedPreferences, "Main_Test3", false, "Main_Test3", "Main_Test3");
                    AdManager adManager = AppClass.adManager;
                    AnalyticsLogger.logEvent(bundle, "Main_Test3", "112233", "Main_Test3");
                    return;
                }
                return;
            }
            case 1: {
                SettingActivity settingActivity = (SettingActivity) target;
                int i = SettingActivity.counter;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Dialog dialog = new Dialog(settingActivity);
                OptionDialogBinding dialogBinding = OptionDialogBinding.inflate(settingActivity.getLayoutInflater());
                dialog.setContentView(dialogBinding.rootView);
                // The window gets a transparent background inset 40 px on each side, full width
                // (-1, match parent) and wrap-content height (-2).
                InsetDrawable insetDrawable = new InsetDrawable(new ColorDrawable(0), 40);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(insetDrawable);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setLayout(-1, -2);
                }
                AppClass.openCount++;
                ActivitySettingBinding binding = settingActivity.binding;
                // Throws if the activity has not assigned its binding yet, so this click must come
                // after the settings screen is set up.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence unit = binding.soundText.getText();
                // Pre-checks the option whose label equals the current sound text; text matching
                // none of the three leaves every option unchecked.
                if (Intrinsics.areEqual(unit, settingActivity.getString(R.string.off))) {
                    dialogBinding.offOption.setChecked(true);
                } else if (Intrinsics.areEqual(unit, settingActivity.getString(R.string.defaultt))) {
                    dialogBinding.defaultOption.setChecked(true);
                } else if (Intrinsics.areEqual(unit, settingActivity.getString(R.string.app))) {
                    dialogBinding.appOption.setChecked(true);
                }
                // The listener gets the dialog binding and the activity, so a new choice can
                // update both.
                dialogBinding.optionGroup.setOnCheckedChangeListener(new UnitRadioCheckedListener(dialogBinding, settingActivity));
                dialog.show();
                return;
            }
            default: {
                InfoFragment fragment = (InfoFragment) target;
                int i = InfoFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
