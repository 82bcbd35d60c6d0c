/*
 * Opens a bottom sheet for editing one reminder in the adapter's list. It reads the entry at the
 * stored position, tints the day cards and sets the time picker from it, then attaches one toggle
 * listener per day card and a save listener. All seven day listeners and the save listener share
 * one mutable days list. Toggles made in the sheet build up in that list and are only turned into
 * a saved entry when Update is tapped.
 */
package app.adapters;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import data.alarm.AlarmEntry;
import app.databinding.DayButtonsBinding;
import app.helpers.TimePickerHelper;
import app.listeners.DialogClickListener2;

/**
 * One instance is created per row with a fixed position. The row is read from owner.items only
 * when the click happens, so that position must still be in range at that moment.
 */
public final class EditReminderClickListener implements View.OnClickListener {
    public final ReminderListAdapter owner;
    public final int position;

    @Override
    public final void onClick(View v) {
        AlarmEntry rTable = owner.items.get(position);
        // The binding is inflated with the adapter's context and no parent, and its root becomes
        // the sheet's content.
        DayButtonsBinding binding = DayButtonsBinding.inflate(LayoutInflater.from(owner.context));
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(owner.context);
        bottomSheetDialog.setContentView(binding.root);
        // one digit per weekday, Sunday first
        Integer[] dayValues = new Integer[7];
        // Each character is parsed on its own. A non-digit throws NumberFormatException, and a
        // string shorter than seven characters throws StringIndexOutOfBoundsException. For
        // example, "0110000" gives [0,1,1,0,0,0,0].
        dayValues[0] = Integer.parseInt(String.valueOf(rTable.weekdays.charAt(0)));
        dayValues[1] = Integer.parseInt(String.valueOf(rTable.weekdays.charAt(1)));
        dayValues[2] = Integer.parseInt(String.valueOf(rTable.weekdays.charAt(2)));
        dayValues[3] = Integer.parseInt(String.valueOf(rTable.weekdays.charAt(3)));
        dayValues[4] = Integer.parseInt(String.valueOf(rTable.weekdays.charAt(4)));
        dayValues[5] = Integer.parseInt(String.valueOf(rTable.weekdays.charAt(5)));
        dayValues[6] = Integer.parseInt(String.valueOf(rTable.weekdays.charAt(6)));
        // This ArrayList is the single list handed to every day listener and to the save listener
        // below. It is a raw type, so every reader casts its elements back to Integer.
        ArrayList days = new ArrayList(java.util.Arrays.asList(dayValues));
        binding.cancelButton.setOnClickListener(new DialogClickListener2(2, bottomSheetDialog));
        Integer sunday = (Integer) days.get(0);
        // A card is tinted as selected only when its digit is exactly 1. In the "0110000" example,
        // only the Monday and Tuesday cards are tinted.
        owner.setCardTint(binding.sunCard, sunday != null && sunday.intValue() == 1);
        Integer monday = (Integer) days.get(1);
        owner.setCardTint(binding.monCard, monday != null && monday.intValue() == 1);
        Integer tuesday = (Integer) days.get(2);
        owner.setCardTint(binding.tueCard, tuesday != null && tuesday.intValue() == 1);
        Integer wednesday = (Integer) days.get(3);
        owner.setCardTint(binding.wedCard, wednesday != null && wednesday.intValue() == 1);
        Integer thursday = (Integer) days.get(4);
        owner.setCardTint(binding.thurCard, thursday != null && thursday.intValue() == 1);
        Integer friday = (Integer) days.get(5);
        owner.setCardTint(binding.friCard, friday != null && friday.intValue() == 1);
        Integer saturday = (Integer) days.get(6);
        owner.setCardTint(binding.satCard, saturday != null && saturday.intValue() == 1);
        // From API 23 the picker is set with setHour/setMinute, and a stored hour of 24 is sent to
        // TimePickerHelper.setMidnight instead. Below 23, the older setters get the raw hour, 24
        // included.
        if (Build.VERSION.SDK_INT >= 23) {
            int hour = rTable.hour;
            if (hour == 24) {
                TimePickerHelper.setMidnight(binding.timePicker);
                binding.timePicker.setMinute(rTable.minute);
            } else {
                binding.timePicker.setHour(hour);
                binding.timePicker.setMinute(rTable.minute);
            }
        } else {
            binding.timePicker.setCurrentHour(rTable.hour);
            binding.timePicker.setCurrentMinute(rTable.minute);
        }
        binding.sunCard.setOnClickListener(new SundayToggleListener(days, owner, binding));
        binding.monCard.setOnClickListener(new MondayToggleListener(days, owner, binding));
        // Tuesday goes through MultiActionClickListener with action 0, which performs the same
        // toggle at index 2.
        binding.tueCard.setOnClickListener(new MultiActionClickListener(days, owner, binding, 0));
        binding.wedCard.setOnClickListener(new WednesdayToggleListener(days, owner, binding));
        binding.thurCard.setOnClickListener(new ThursdayToggleListener(days, owner, binding));
        binding.friCard.setOnClickListener(new FridayToggleListener(days, owner, binding));
        binding.satCard.setOnClickListener(new SaturdayToggleListener(days, owner, binding));
        binding.saveButton.setText("Update");
        // The save listener gets the same days list and the original entry, so the saved reminder
        // keeps the original id.
        binding.saveButton.setOnClickListener(new SaveReminderClickListener(days, binding, owner, rTable, bottomSheetDialog));
        bottomSheetDialog.show();
    }

    public EditReminderClickListener(ReminderListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
