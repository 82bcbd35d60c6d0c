/*
 * Dispatches a click to one of four actions chosen by the kind given at construction. The owning
 * dialog, activity or fragment is carried in listener and cast back to its concrete type in that
 * branch. Kind 0 closes a dialog, 1 opens a store listing, 2 ends the first-run welcome flow, and
 * any other value opens a date picker for adding a reading. Each kind must be paired with its
 * matching owner type, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.AddReadingFragment;
import app.ui.DatePickerListener;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.InappActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.NewMainActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.SettingActivity;
import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.WelcomeBackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ View.OnCreateContextMenuListener listener;

    public ClickHandler(View.OnCreateContextMenuListener dialogInterface, int type) {
        kind = type;
        listener = dialogInterface;
    }

    @Override
    public final void onClick(View i) {
        switch (kind) {
            case 0:
                AlertDialog dialogInterface = (AlertDialog) listener;
                int counter = NewMainActivity.counter;
                dialogInterface.dismiss();
                break;
            case 1:
                SettingActivity this$0 = (SettingActivity) listener;
                int i2 = SettingActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                try {
                    // Tries the store app scheme first. If no activity handles it, the catch
                    // retries with the web address of the same listing. FLAG_ACTIVITY_NEW_TASK
                    // starts the target in its own task.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=crown.qrcodescanner.barcodescanner.qrscanner.wifiqrcode.passwordscanner"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this$0.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=crown.qrcodescanner.barcodescanner.qrscanner.wifiqrcode.passwordscanner"));
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this$0.startActivity(intent2);
                }
                break;
            case 2:
                WelcomeBackActivity this$02 = (WelcomeBackActivity) listener;
                int i3 = WelcomeBackActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Clears the first-run flag before navigating, so later launches can skip this
                // screen. apply writes asynchronously.
                this$02.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRun", false).apply();
                // Goes to the purchase screen when showInappScreen is set, otherwise to the main
                // screen. It then finishes this activity so Back does not return to it.
                Class clazz = this$02.showInappScreen ? InappActivity.class : NewMainActivity.class;
                this$02.startActivity(new Intent(this$02, (Class<?>) clazz));
                this$02.finish();
                break;
            default:
                AddReadingFragment this$03 = (AddReadingFragment) listener;
                int i4 = AddReadingFragment.selectedCategory;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                com.google.android.material.datepicker.MaterialDatePicker.Builder<Long> builder = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker();
                builder.setTheme(R.style.ThemeOverlay_App_DatePicker);
                builder.setTitleText("Select date");
                // Preselects today. MaterialDatePicker selections are UTC milliseconds, and
                // DatePickerListener receives the chosen value when the positive button is
                // pressed.
                builder.setSelection(com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds());
                com.google.android.material.datepicker.MaterialDatePicker<Long> picker = builder.build();
                picker.addOnPositiveButtonClickListener(new DatePickerListener(this$03));
                // Shown through the activity's fragment manager under the tag date.
                // requireActivity throws IllegalStateException if the fragment is not attached.
                picker.show(this$03.requireActivity().getSupportFragmentManager(), "date");
                break;
        }
    }
}
