/*
 * Handles the Update button of the reminder edit sheet. It counts selected days in the shared list
 * and refuses to save when there are none. Otherwise it reads the picker's hour and minute,
 * rebuilds the seven-digit weekday string and passes a new enabled entry with the original id to
 * the adapter's onToggle. The sheet is dismissed only after a successful save.
 */
package app.adapters;

import android.os.Build;
import android.view.View;
import android.widget.TimePicker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Iterator;

import data.alarm.AlarmEntry;
import app.databinding.DayButtonsBinding;
import app.listeners.UtilsKt;

public final class SaveReminderClickListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheet;
    public final DayButtonsBinding binding;
    public final ArrayList days;
    public final ReminderListAdapter owner;
    public final AlarmEntry reminder;

    public SaveReminderClickListener(ArrayList days, DayButtonsBinding binding,
                                     ReminderListAdapter owner, AlarmEntry reminder,
                                     BottomSheetDialog bottomSheetDialog) {
        this.days = days;
        this.binding = binding;
        this.owner = owner;
        this.reminder = reminder;
        this.bottomSheet = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        ArrayList days = this.days;
        DayButtonsBinding binding = this.binding;
        ReminderListAdapter owner = this.owner;

        AlarmEntry rTable = this.reminder;
        BottomSheetDialog bottomSheetDialog = this.bottomSheet;
        int selectedCount;
        if (days.isEmpty()) {
            selectedCount = 0;
        } else {
            Iterator it = days.iterator();
            selectedCount = 0;
            while (it.hasNext()) {
                // Only entries exactly equal to 1 count. The check on a negative count throws if
                // the int counter ever wraps.
                if (((Number) it.next()).intValue() == 1 && ++selectedCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // With no day selected, a toast is shown, nothing is passed to onToggle and the sheet
        // stays open.
        if (selectedCount > 0) {
            int sdkInt = Build.VERSION.SDK_INT;
            TimePicker timePicker = binding.timePicker;
            int timePicker_hour;
            // API 23 and later use getHour/getMinute. Older versions use the deprecated getters,
            // which return Integer.
            if (sdkInt >= 23) {
                timePicker_hour = timePicker.getHour();
            } else {
                Number currentHour = timePicker.getCurrentHour();
                timePicker_hour = currentHour.intValue();
            }
            int timePicker_minutes;
            if (sdkInt >= 23) {
                timePicker_minutes = timePicker.getMinute();
            } else {
                Number currentMinute = timePicker.getCurrentMinute();
                timePicker_minutes = currentMinute.intValue();
            }
            // Each entry is appended as its decimal digits in Sunday-to-Saturday order, for
            // example [0,1,1,0,0,0,0] becomes "0110000". This is the same layout the edit listener
            // parses.
            String activeDays = "" + ((Number) days.get(0)).intValue() +
                    ((Number) days.get(1)).intValue() +
                    ((Number) days.get(2)).intValue() +
                    ((Number) days.get(3)).intValue() +
                    ((Number) days.get(4)).intValue() +
                    ((Number) days.get(5)).intValue() +
                    ((Number) days.get(6)).intValue();
            // Enabled is forced to true and the id comes from the original entry. The second
            // argument is always Boolean.FALSE, unlike ReminderCheckedListener, which passes the
            // switch state.
            owner.onToggle.invoke(new AlarmEntry(rTable.id, timePicker_hour, timePicker_minutes, true, activeDays), Boolean.FALSE);
            bottomSheetDialog.dismiss();
        } else {
            UtilsKt.showToast(owner.context, "No day selected");
        }
    }
}
