/*
 * Marks or unmarks Monday in the reminder schedule when its card is tapped. It passes the bound
 * monCard and day index 1 to the fragment's toggleDay. In the sibling listeners, Sunday is 0, so
 * the index counts days from Sunday.
 */
package app.ui;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.databinding.DayButtonsBinding;

public final class MondayClickListener implements View.OnClickListener {

    public final ScheduleFragment fragment;

    public final DayButtonsBinding binding;

    public MondayClickListener(ScheduleFragment scheduleFragment, DayButtonsBinding dayButtonsBinding) {
        this.fragment = scheduleFragment;
        this.binding = dayButtonsBinding;
    }

    @Override
    public final void onClick(View view) {
        ScheduleFragment scheduleFragment = this.fragment;
        DayButtonsBinding dayButtonsBinding = this.binding;
        MaterialCardView materialCardView = dayButtonsBinding.monCard;
        scheduleFragment.toggleDay(materialCardView, 1);
    }
}
