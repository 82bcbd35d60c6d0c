/*
 * Immutable value for one alarm row: its id, hour, minute, on flag and weekdays text, with
 * equality and hashing over all five fields.
 */
package data.alarm;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmEntry {
    public final long id;

    public final int hour;

    public final int minute;

    public final boolean isOn;

    /**
     * Written as-is to the weekdays column. The constructor rejects null through a Kotlin
     * parameter check.
     */
    public final String weekdays;

    public AlarmEntry(long id, int hour, int minute, boolean isOn, String weekdays) {
        Intrinsics.checkNotNullParameter(weekdays, "weekdays");
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.isOn = isOn;
        this.weekdays = weekdays;
    }

    @Override
    public String toString() {
        // Labels the fields with the column names hr, min and is_on rather than the field names.
        return "RTable(id=" + this.id + ", hr=" + this.hour + ", min=" + this.minute + ", is_on=" + this.isOn + ", weekdays=" + this.weekdays + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so equal entries hash alike;
        // the flag contributes 1 or 0.
        return (((((((Long.hashCode(this.id) * 31) + hour) * 31) + minute) * 31) + (isOn ? 1 : 0)) * 31) + this.weekdays.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AlarmEntry)) {
            return false;
        }

        AlarmEntry that = (AlarmEntry) other;
        // Compares each field in turn and stops at the first difference; weekdays uses an equality
        // check that tolerates null.
        if (this.id != that.id) {
            return false;
        }
        if (this.hour != that.hour) {
            return false;
        }
        if (this.minute != that.minute) {
            return false;
        }
        if (this.isOn != that.isOn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weekdays, that.weekdays)) {
            return false;
        }
        return true;
    }
}
