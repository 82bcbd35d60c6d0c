/*
 * Saves a reminder from the schedule bottom sheet. At least one entry of the view model's
 * weekdaySelection must be TRUE. The listener then reads hour and minute from the time picker and
 * launches addReminderJob in the view model scope, then dismisses the sheet. With no day selected,
 * it shows a toast and leaves the sheet open.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.DayButtonsBinding;
import app.listeners.UtilsKt;
import androidx.lifecycle.ViewModelKt;
import app.viewmodel.AddReminderJobKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.viewmodel.SharedViewModel;

public final class ScheduleSaveClickListener implements View.OnClickListener {

    public final ScheduleFragment owner;

    public final DayButtonsBinding binding;

    public final BottomSheetDialog bottomSheetDialog;

    public ScheduleSaveClickListener(ScheduleFragment scheduleFragment, DayButtonsBinding dayButtonsBinding, BottomSheetDialog bottomSheetDialog) {
        this.owner = scheduleFragment;
        this.binding = dayButtonsBinding;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        ScheduleFragment scheduleFragment = this.owner;
        DayButtonsBinding binding = this.binding;
        BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
        SharedViewModel sharedViewModel = scheduleFragment.viewModel;
        // An empty list or one holding only FALSE or null entries counts as no day selected.
        if (sharedViewModel.weekdaySelection.contains(Boolean.TRUE)) {
            int i2 = Build.VERSION.SDK_INT;
            SharedViewModel sharedViewModel2 = scheduleFragment.viewModel;
            int hour;
            int minute;
            // getHour and getMinute exist from API 23. Older devices use the deprecated getters,
            // which return Integer and are unboxed here.
            if (i2 >= 23) {
                hour = binding.timePicker.getHour();
                minute = binding.timePicker.getMinute();
            } else {
                hour = binding.timePicker.getCurrentHour().intValue();
                minute = binding.timePicker.getCurrentMinute().intValue();
            }
            // The sheet is dismissed right after the launch returns, without waiting for the
            // reminder job to finish. The true argument is passed to addReminderJob unchanged.
            BuildersKt.launch(ViewModelKt.getViewModelScope(sharedViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddReminderJobKt.addReminderJob(sharedViewModel2, true, hour, minute, continuation));
            bottomSheetDialog.dismiss();
        } else {
            Context context = scheduleFragment.getContext();
            if (context != null) {
                UtilsKt.showToast(context, "No day selected");
            }
        }
    }
}
