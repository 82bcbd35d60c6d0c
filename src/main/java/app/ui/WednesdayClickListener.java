/*
 * Marks or unmarks Wednesday in the reminder schedule when its card is tapped. It passes the bound
 * wedCard and day index 3 to the fragment's toggleDay. Indexes count from Sunday at 0, so
 * Wednesday sits between Tuesday's 2 and Thursday's 4.
 */
package app.ui;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.databinding.DayButtonsBinding;

public final class WednesdayClickListener implements View.OnClickListener {

    public final ScheduleFragment fragment;

    public final DayButtonsBinding binding;

    public WednesdayClickListener(ScheduleFragment scheduleFragment, DayButtonsBinding dayButtonsBinding) {
        this.fragment = scheduleFragment;
        this.binding = dayButtonsBinding;
    }

    @Override
    public final void onClick(View view) {
        ScheduleFragment scheduleFragment = this.fragment;
        DayButtonsBinding dayButtonsBinding = this.binding;
        MaterialCardView materialCardView = dayButtonsBinding.wedCard;
        scheduleFragment.toggleDay(materialCardView, 3);
    }
}
