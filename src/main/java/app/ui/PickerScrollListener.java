package app.ui;

import android.widget.NumberPicker;

import kotlin.jvm.internal.Ref;
import app.viewmodel.SharedViewModel;

/**
 * Applies the systolic value when scrolling stops, covering fling changes that the value listener
 * ignores.
 */
public final class PickerScrollListener implements NumberPicker.OnScrollListener {

    public final Ref.BooleanRef valueChanger;

    public final AddReadingFragment fragment;

    public PickerScrollListener(Ref.BooleanRef valueChanger, AddReadingFragment addReadingFragment) {
        this.valueChanger = valueChanger;
        this.fragment = addReadingFragment;
    }

    @Override
    public final void onScrollStateChange(NumberPicker numberPicker, int scrollState) {
        Ref.BooleanRef valueChanger = this.valueChanger;
        AddReadingFragment addReadingFragment = this.fragment;
        // Clears the flag so value changes during the scroll are ignored until the touch ends.
        valueChanger.element = false;
        boolean changed = true;
        SharedViewModel sharedViewModel = addReadingFragment.viewModel;
        int value = numberPicker.getValue();
        // The picker at rest (state 0) applies its value; the value was already stored while
        // scrolling, so it is not compared again.
        if (scrollState != 0) {
            changed = false;
        }
        // The value is stored even when unchanged or mid-scroll; only the category refresh is
        // skipped.
        // The same listener serves the systolic and the diastolic picker.
        if (numberPicker.getId() == bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R.id.diastolic) {
            sharedViewModel.diastolic = value;
        } else {
            sharedViewModel.systolic = value;
        }
        if (changed) {
            sharedViewModel.updateCategory();
        }
        if (changed) {
            addReadingFragment.updateCategory();
            return;
        }
        return;
    }
}
