package app.ui;

import android.widget.NumberPicker;

import fa.p_2;
import app.viewmodel.SharedViewModel;

/**
 * Applies the systolic value when scrolling stops, covering fling changes that the value listener
 * ignores.
 */
public final class PickerScrollListener implements NumberPicker.OnScrollListener {

    public final p_2 valueChanger;

    public final AddReadingFragment fragment;

    public PickerScrollListener(p_2 valueChanger, AddReadingFragment addReadingFragment) {
        this.valueChanger = valueChanger;
        this.fragment = addReadingFragment;
    }

    @Override
    public final void onScrollStateChange(NumberPicker numberPicker, int scrollState) {
        p_2 valueChanger = this.valueChanger;
        AddReadingFragment addReadingFragment = this.fragment;
        int i = AddReadingFragment.selectedCategory;
        // Clears the flag so value changes during the scroll are ignored until the touch ends.
        valueChanger.r = false;
        boolean changed = true;
        SharedViewModel sharedViewModel = addReadingFragment.viewModel;
        int value = numberPicker.getValue();
        // Only a new value with the picker at rest (state 0) counts as a change
        if (sharedViewModel.systolic == value || scrollState != 0) {
            changed = false;
        }
        // The value is stored even when unchanged or mid-scroll; only the category refresh is
        // skipped.
        sharedViewModel.systolic = value;
        if (changed) {
            sharedViewModel.updateCategory();
        }
        if (changed) {
            addReadingFragment.updateCategoryViews();
            return;
        }
        return;
    }
}
