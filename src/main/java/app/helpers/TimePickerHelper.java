package app.helpers;

import android.widget.TimePicker;

/**
 * Sets a time picker to midnight, which a stored hour of 24 stands for.
 */
public final class TimePickerHelper {
    /**
     * Only the hour is set; the minute keeps its current value.
     */
    public static void setMidnight(TimePicker timePicker) {
        timePicker.setHour(0);
    }
}
