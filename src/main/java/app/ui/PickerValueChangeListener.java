package app.ui;

import android.widget.NumberPicker;

import fa.p_2;
import app.viewmodel.SharedViewModel;

/**
 * Applies systolic changes only after the touch has ended (flag r set), avoiding a refresh for
 * every step of a drag.
 */
public final class PickerValueChangeListener implements NumberPicker.OnValueChangeListener {

    public final p_2 valueChanger;

    public final AddReadingFragment fragment;

    public PickerValueChangeListener(p_2 valueChanger, AddReadingFragment addReadingFragment) {
        this.valueChanger = valueChanger;
        this.fragment = addReadingFragment;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        p_2 valueChanger = this.valueChanger;
        AddReadingFragment addReadingFragment = this.fragment;
        int i = AddReadingFragment.selectedCategory;
        if (valueChanger.r) {
            SharedViewModel sharedViewModel = addReadingFragment.viewModel;
            boolean changed = true;
            // Recomputing the category only when the value differs avoids redundant view updates.
            if (sharedViewModel.systolic == newVal) {
                changed = false;
            }
            sharedViewModel.systolic = newVal;
            if (changed) {
                sharedViewModel.updateCategory();
            }
            if (changed) {
                addReadingFragment.updateCategoryViews();
            }
        }
    }
}
