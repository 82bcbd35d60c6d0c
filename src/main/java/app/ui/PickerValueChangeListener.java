/*
 * Copies a blood-pressure picker's new value into the shared view model, but only while the shared
 * flag is true. ValueChangeTouchListener sets that flag on finger lift, and PickerScrollListener
 * clears it on every scroll-state change. When the stored value actually differs, the category is
 * refreshed in the view model and then in the fragment.
 */
package app.ui;

import android.widget.NumberPicker;

import kotlin.jvm.internal.Ref;
import app.viewmodel.SharedViewModel;

public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {

    public final Ref.BooleanRef valueChanger;

    public final AddReadingFragment fragment;

    public PickerValueChangeListener(Ref.BooleanRef valueChanger, AddReadingFragment addReadingFragment) {
        this.valueChanger = valueChanger;
        this.fragment = addReadingFragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        Ref.BooleanRef valueChanger = this.valueChanger;
        AddReadingFragment addReadingFragment = this.fragment;
        // Changes that arrive while the flag is false are dropped here; they still reach the view
        // model through the scroll listener once scrolling changes state.
        if (valueChanger.element) {
            SharedViewModel sharedViewModel = addReadingFragment.viewModel;
            boolean changed = true;
            // Recomputing the category only when the value differs avoids redundant view updates.
            // The same listener serves the systolic and the diastolic picker.
            boolean diastolic = numberPicker.getId() == bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R.id.diastolic;
            // Example: with systolic stored as 120, a new value of 120 is stored again without a
            // refresh, while 121 is stored and triggers both category updates.
            if ((diastolic ? sharedViewModel.diastolic : sharedViewModel.systolic) == newVal) {
                changed = false;
            }
            if (diastolic) {
                sharedViewModel.diastolic = newVal;
            } else {
                sharedViewModel.systolic = newVal;
            }
            if (changed) {
                sharedViewModel.updateCategory();
            }
            if (changed) {
                addReadingFragment.updateCategory();
            }
        }
    }
}
