/*
 * Marks or unmarks Thursday in the reminder schedule when its card is tapped. It passes the bound
 * thurCard and day index 4 to the fragment's toggleDay. Indexes count from Sunday at 0, so
 * Thursday falls after Wednesday's 3.
 */
package app.ui;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.databinding.DayButtonsBinding;

public final class ThursdayClickListener implements View.OnClickListener {

    public final ScheduleFragment fragment;

    public final DayButtonsBinding binding;

    public ThursdayClickListener(ScheduleFragment scheduleFragment, DayButtonsBinding dayButtonsBinding) {
        this.fragment = scheduleFragment;
        this.binding = dayButtonsBinding;
    }

    @Override
    public final void onClick(View view) {
        ScheduleFragment scheduleFragment = this.fragment;
        DayButtonsBinding dayButtonsBinding = this.binding;
        MaterialCardView materialCardView = dayButtonsBinding.thurCard;
        scheduleFragment.toggleDay(materialCardView, 4);
    }
}
