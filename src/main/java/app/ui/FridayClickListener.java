/*
 * Marks or unmarks Friday in the reminder schedule when its card is tapped. It passes the bound
 * friCard and day index 5 to the fragment's toggleDay. Across the day listeners, indexes run from
 * Sunday at 0 to Friday at 5.
 */
package app.ui;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.databinding.DayButtonsBinding;

public final class FridayClickListener implements View.OnClickListener {

    public final ScheduleFragment fragment;

    public final DayButtonsBinding binding;

    public FridayClickListener(ScheduleFragment scheduleFragment, DayButtonsBinding dayButtonsBinding) {
        this.fragment = scheduleFragment;
        this.binding = dayButtonsBinding;
    }

    @Override
    public final void onClick(View view) {
        ScheduleFragment scheduleFragment = this.fragment;
        DayButtonsBinding dayButtonsBinding = this.binding;
        MaterialCardView materialCardView = dayButtonsBinding.friCard;
        scheduleFragment.toggleDay(materialCardView, 5);
    }
}
