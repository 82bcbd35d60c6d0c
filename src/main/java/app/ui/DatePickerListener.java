/*
 * Handles confirmation of a date picker on the add-reading screen. It reads the chosen UTC
 * milliseconds, splits them into day, month and year for the view model, and writes a formatted
 * label into the date field.
 */
package app.ui;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.databinding.BloodPressureBinding;
import app.viewmodel.SharedViewModel;

public final class DatePickerListener implements MaterialPickerOnPositiveButtonClickListener {

    public final AddReadingFragment fragment;

    public DatePickerListener(AddReadingFragment addReadingFragment) {
        this.fragment = addReadingFragment;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        AddReadingFragment addReadingFragment = this.fragment;
        Long l = (Long) obj;
        // The selection arrives as milliseconds and is read in UTC, so the day fields match that
        // instant. For example, 0 ms gives day 1, month 0, year 1970; Calendar months are
        // zero-based and are passed on unchanged.
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        instance.setTimeInMillis(((Number) l).longValue());
        // 5, 2 and 1 are Calendar.DAY_OF_MONTH, MONTH and YEAR
        int day = instance.get(5);
        int month = instance.get(2);
        int year = instance.get(1);
        SharedViewModel sharedViewModel = addReadingFragment.viewModel;
        sharedViewModel.formatDate(year, month, day);
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
        // The formatter is also set to UTC so the label agrees with the fields. A local-zone
        // formatter west of UTC would show 0 ms as Dec 31, 1969 instead of Jan 1, 1970.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = dateFormat.format(instance.getTime());
        BloodPressureBinding binding = addReadingFragment.binding;
        binding.date.setText(format);
        Log.e("qwqwqwqwqw1", "datePicker: " + month + " -- " + day + " -- " + year + " ");
    }
}
