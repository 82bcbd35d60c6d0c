/*
 * Immutable value for one blood pressure reading, with every field set once by the constructor and
 * read directly.
 */
package app.data;

/**
 * One row of BPTable. position: 1 standing, 2 sitting, 3 lying.
 */
public final class BloodPressureRecord {
    public final long id;

    public final int systolic;

    public final int diastolic;

    public final int pulse;

    public final long timestamp;

    public final String notes;

    /**
     * Stored as given; the constructor does not check it against the three codes.
     */
    public final int position;

    public BloodPressureRecord(long id, int systolic, int diastolic, int pulse, long timestamp, String notes, int position) {
        this.id = id;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
        this.timestamp = timestamp;
        this.notes = notes;
        this.position = position;
    }
}
