/*
 * Writes the time chosen in the material time picker into the reading's time text field,
 * formatting it through the view model's formatTime.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.timepicker.MaterialTimePicker;

import app.databinding.BloodPressureBinding;
import app.viewmodel.SharedViewModel;

public final class TimePickerClickListener implements View.OnClickListener {

    public final AddReadingFragment fragment;

    public final MaterialTimePicker picker;

    public TimePickerClickListener(AddReadingFragment addReadingFragment, MaterialTimePicker picker) {
        this.fragment = addReadingFragment;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        AddReadingFragment addReadingFragment = this.fragment;
        MaterialTimePicker picker = this.picker;
        BloodPressureBinding binding = addReadingFragment.binding;
        TextView textView = binding.time;
        SharedViewModel sharedViewModel = addReadingFragment.viewModel;
        // getHour reports 0–23 whatever clock format the picker shows, so a 1:30 PM choice reaches
        // formatTime as 13 and 30.
        textView.setText(sharedViewModel.formatTime(picker.getHour() % 24, picker.getMinute()));
    }
}
