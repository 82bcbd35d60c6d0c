/*
 * Stores the pulse picker's new value in the shared view model on every change. Unlike the
 * blood-pressure picker listeners, it checks no touch flag and refreshes no category.
 */
package app.ui;

import android.widget.NumberPicker;

import app.viewmodel.SharedViewModel;

public final class SelectedValueListener implements NumberPicker.OnValueChangeListener {

    public final AddReadingFragment fragment;

    public SelectedValueListener(AddReadingFragment addReadingFragment) {
        this.fragment = addReadingFragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        AddReadingFragment addReadingFragment = this.fragment;
        SharedViewModel sharedViewModel = addReadingFragment.viewModel;
        sharedViewModel.pulse = newVal;
    }
}
