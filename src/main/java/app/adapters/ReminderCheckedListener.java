/*
 * Reports a reminder row's switch change by passing a rebuilt entry to the adapter's onToggle
 * callback.
 */
package app.adapters;

import android.widget.CompoundButton;

import data.alarm.AlarmEntry;

public final class ReminderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderListAdapter owner;
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {

        // The id, time and weekday string are copied from the item at the stored position, and
        // enabled is set to the new state. Unlike the save listener, the second argument here is
        // the checked flag itself.
        owner.onToggle.invoke(
                new AlarmEntry(
                        owner.items.get(position).id,
                        owner.items.get(position).hour,
                        owner.items.get(position).minute,
                        checked,
                        owner.items.get(position).weekdays
                ),
                checked
        );

    }

    public ReminderCheckedListener(ReminderListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
