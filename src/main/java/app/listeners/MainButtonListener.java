/*
 * Dispatches clicks for four screens by type code. Type 0 sends SettingActivity back, type 1
 * leaves WelcomeBackActivity for either the purchase screen or NewMainActivity, and type 2 opens a
 * 24-hour time picker for an AddReadingFragment. Any other type drives the ScheduleFragment
 * reminder flow. That flow checks the notification permission, saves through the view model, opens
 * a bottom sheet of day cards wired to their own listeners, and may then show an interstitial ad.
 */
package app.listeners;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.databinding.DayButtonsBinding;
import app.ui.AddReadingFragment;
import app.ui.FridayClickListener;
import app.ui.MondayClickListener;
import app.ui.SaveOrTuesdayClickListener;
import app.ui.ScheduleFragment;
import app.ui.ScheduleSaveClickListener;
import app.ui.SundayClickListener;
import app.ui.ThursdayClickListener;
import app.ui.TimePickerClickListener;
import app.ui.WednesdayClickListener;
import app.viewmodel.SaveReminderTask;
import app.viewmodel.SharedViewModel;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AdHelper;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.AppClass;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.InappActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.WelcomeBackActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class MainButtonListener implements View.OnClickListener {
    public final int type;
    public final Object object;

    public MainButtonListener(int i, Object obj) {
        this.type = i;
        this.object = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        int i2 = 1;
        if (i != 0) {
            // z ends up equal to showInappScreen: true opens InappActivity, and false goes
            // straight to NewMainActivity.
            boolean z = true;
            if (i == 1) {
                WelcomeBackActivity welcomeBackActivity = (WelcomeBackActivity) this.object;
                int i3 = WelcomeBackActivity.requestCode;
                Intrinsics.checkNotNullParameter(welcomeBackActivity, "this$0");
                // Uses the same private PREFERENCE file and isFirstRun key as the welcome branch
                // of ActionClickListener2.
                welcomeBackActivity.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRun", false).apply();
                if (!welcomeBackActivity.showInappScreen) {
                    z = false;
                }
                welcomeBackActivity.startActivity(z ? new Intent(welcomeBackActivity, InappActivity.class) : new Intent(welcomeBackActivity, NewMainActivity.class));
                // The welcome-back screen finishes, so Back from the next screen does not show it
                // again.
                welcomeBackActivity.finish();
            } else if (i != 2) {
                ScheduleFragment scheduleFragment = (ScheduleFragment) this.object;
                int i4 = ScheduleFragment.requestCode;
                Intrinsics.checkNotNullParameter(scheduleFragment, "this$0");
                // Below API 33 notifications need no runtime grant, so the check short-circuits.
                // On 33 and up the result must equal 0, which is PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(scheduleFragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                    SharedViewModel sharedViewModel = scheduleFragment.viewModel;
                    if (sharedViewModel != null) {
                        // The save task starts on the IO dispatcher before the sheet is built and
                        // is not awaited.
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveReminderTask(sharedViewModel, (Continuation<? super SaveReminderTask>) null));
                        DayButtonsBinding dayButtonsBinding = DayButtonsBinding.inflate(scheduleFragment.getLayoutInflater());
                        Context context = scheduleFragment.getContext();
                        // A detached fragment has no context. Then no sheet is shown, though the
                        // save task above has already been launched.
                        if (context != null) {
                            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                            bottomSheetDialog.setContentView(dayButtonsBinding.root);
                            // DialogClickListener2 with type 2 falls through to its dismiss branch
                            // and closes this sheet.
                            dayButtonsBinding.cancelButton.setOnClickListener(new DialogClickListener2(2, bottomSheetDialog));
                            dayButtonsBinding.sunCard.setOnClickListener(new SundayClickListener(scheduleFragment, dayButtonsBinding));
                            dayButtonsBinding.monCard.setOnClickListener(new MondayClickListener(scheduleFragment, dayButtonsBinding));
                            dayButtonsBinding.tueCard.setOnClickListener(new SaveOrTuesdayClickListener(scheduleFragment, 1, dayButtonsBinding));
                            dayButtonsBinding.wedCard.setOnClickListener(new WednesdayClickListener(scheduleFragment, dayButtonsBinding));
                            dayButtonsBinding.thurCard.setOnClickListener(new ThursdayClickListener(scheduleFragment, dayButtonsBinding));
                            dayButtonsBinding.friCard.setOnClickListener(new FridayClickListener(scheduleFragment, dayButtonsBinding));
                            // Saturday is handled by QuestionClickListener type 2, which toggles
                            // day index 6 on the fragment.
                            dayButtonsBinding.satCard.setOnClickListener(new QuestionClickListener(scheduleFragment, dayButtonsBinding, 2));
                            // The save listener receives the dialog as well as the binding.
                            dayButtonsBinding.saveButton.setOnClickListener(new ScheduleSaveClickListener(scheduleFragment, dayButtonsBinding, bottomSheetDialog));
                            bottomSheetDialog.show();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    // The request is asynchronous, and its answer arrives in the host activity
                    // with request code 101. This click shows no sheet, so the user must tap again
                    // after granting.
                    ActivityCompat.requestPermissions(scheduleFragment.requireActivity(), new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
                }
                // Runs after both permission outcomes. Users with purchase=true (default false)
                // see no ad, and others see one only when a network is available.
                if (((Boolean) UtilsKt.getPreference(scheduleFragment.requireContext(), "purchase", Boolean.FALSE)).booleanValue()) {
                    return;
                }
                if (UtilsKt.isNetworkAvailable(scheduleFragment.requireContext())) {
                    ProgressDialog progressDialog = AdHelper.progressDialog;
                    // The fragment's context is cast to Activity. A null intent is passed, unlike
                    // QuestionClickListener, which passes the screen to open next.
                    AdHelper.InterstitialAdHelper.showInterstitial((Activity) scheduleFragment.requireContext(), (Intent) null);
                    // Clears the static showAdOnResume flag right after the interstitial is
                    // requested.
                    AppClass.showAdOnResume = false;
                    return;
                }
                return;
            } else {
                AddReadingFragment addReadingFragment = (AddReadingFragment) this.object;
                int i5 = AddReadingFragment.selectedCategory;
                Intrinsics.checkNotNullParameter(addReadingFragment, "this$0");
                // The picker opens on the view model's hour and minute, on a 24-hour clock.
                SharedViewModel sharedViewModel2 = addReadingFragment.viewModel;
                if (sharedViewModel2 != null) {
                    // The hour is passed as stored, while the minute is reduced modulo 60: a
                    // stored minute of 75 opens the picker at 15.
                    int i8 = sharedViewModel2.hour;
                    if (sharedViewModel2 != null) {
                        MaterialTimePicker materialTimePicker = new MaterialTimePicker.Builder()
                                .setTimeFormat(TimeFormat.CLOCK_24H)
                                .setHour(i8)
                                .setMinute(sharedViewModel2.minute % 60)
                                .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                                .setTitleText("Select time")
                                .setTheme(R.style.TimePicker)
                                .build();
                        // The positive-button listener is given both the fragment and the picker.
                        materialTimePicker.addOnPositiveButtonClickListener(new TimePickerClickListener(addReadingFragment, materialTimePicker));
                        // Shown through the host activity's fragment manager with tag "time".
                        // requireActivity() throws if the fragment is detached.
                        materialTimePicker.show(addReadingFragment.requireActivity().getSupportFragmentManager(), "time");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            SettingActivity settingActivity = (SettingActivity) this.object;
            int i9 = SettingActivity.requestCode;
            Intrinsics.checkNotNullParameter(settingActivity, "this$0");
            // Type 0 forwards to the activity's own back handling.
            settingActivity.onBackPressed();
        }
    }
}
