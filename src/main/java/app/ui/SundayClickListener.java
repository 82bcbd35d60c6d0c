/*
 * Marks or unmarks Sunday in the reminder schedule when its card is tapped. It passes the bound
 * sunCard and day index 0 to the fragment's toggleDay. Sunday is the starting point of the index
 * range that the sibling listeners continue up to 5.
 */
package app.ui;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.databinding.DayButtonsBinding;

public final class SundayClickListener implements View.OnClickListener {

    public final ScheduleFragment fragment;

    public final DayButtonsBinding binding;

    public SundayClickListener(ScheduleFragment scheduleFragment, DayButtonsBinding dayButtonsBinding) {
        this.fragment = scheduleFragment;
        this.binding = dayButtonsBinding;
    }

    @Override
    public final void onClick(View view) {
        ScheduleFragment scheduleFragment = this.fragment;
        DayButtonsBinding dayButtonsBinding = this.binding;
        MaterialCardView materialCardView = dayButtonsBinding.sunCard;
        scheduleFragment.toggleDay(materialCardView, 0);
    }
}
