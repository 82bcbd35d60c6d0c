package app.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.timepicker.e_2;
import com.google.android.material.timepicker.h_2;

import databinding.BloodPressureBinding;
import app.viewmodel.SharedViewModel;

/**
 * Writes the time chosen in the Material time picker to the time field.
 */
public final class TimePickerClickListener implements View.OnClickListener {

    public final AddReadingFragment fragment;

    public final e_2 picker;

    public TimePickerClickListener(AddReadingFragment addReadingFragment, e_2 picker) {
        this.fragment = addReadingFragment;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        AddReadingFragment addReadingFragment = this.fragment;
        e_2 picker = this.picker;
        int i = AddReadingFragment.selectedCategory;
        BloodPressureBinding binding = addReadingFragment.binding;
        TextView textView = binding.time;
        SharedViewModel sharedViewModel = addReadingFragment.viewModel;
        h_2 time = picker.U0;
        // Taking the hour modulo 24 keeps it in 0 to 23, e.g. 24 becomes 0.
        textView.setText(sharedViewModel.formatTime(time.u % 24, time.v));
    }
}
