/*
 * Toggles Wednesday (index 3) in the days list shared by the reminder edit sheet, then re-tints
 * the Wednesday card from the new value. The save listener reads that same list when Update is
 * tapped.
 */
package app.adapters;

import android.view.View;

import java.util.ArrayList;

import app.databinding.DayButtonsBinding;

public final class WednesdayToggleListener implements View.OnClickListener {
    public final DayButtonsBinding binding;
    public final ReminderListAdapter owner;
    public final ArrayList days;

    public WednesdayToggleListener(ArrayList days, ReminderListAdapter owner,
                                   DayButtonsBinding binding) {

        this.days = days;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        // Only an exact 1 becomes 0. A 0, null or any other digit becomes 1.
        Object data = days.get(3);
        days.set(3, Integer.valueOf(data != null && ((Integer) data).intValue() == 1 ? 0 : 1));
        owner.setCardTint(binding.wedCard, (data = days.get(3)) != null && ((Integer) data).intValue() == 1);
    }
}
