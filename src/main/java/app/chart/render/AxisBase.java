/*
 * Computes evenly spaced, rounded axis values between a minimum and maximum and keeps them in
 * public fields for drawing. Subclasses supply the span through computeRange and can switch the
 * axis off through isEnabled; then only the onLabelsComputed hook runs and the stored values stay
 * as they were. computeAxisValues picks a step with roundSignificant, snaps it to one digit from 1
 * to 5 times a power of ten (or the next power of ten), then fills entries, entryCount and
 * decimals together.
 */
package app.chart.render;

import android.graphics.Path;

public abstract class AxisBase extends BaseRenderer {
    /**
     * The span the labels must cover; a zero, negative or infinite result clears the axis values.
     */
    public abstract float computeRange(float min, float max);

    /**
     * Runs in place of value computation when isEnabled returns false; empty here.
     */
    public void onLabelsComputed() {

    }

    /**
     * Example: if computeRange returns 100 for min 0 and max 100 with 5 labels, the step is 20 and
     * entries become 0, 20, 40, 60, 80, 100 with 0 decimals.
     */
    public final void computeAxisValues(float min, float max, int labelCount) {
        float range = computeRange(min, max);

        // Leaves an empty array and count 0; decimals keeps its earlier value.
        if (labelCount == 0 || range <= 0 || Float.isInfinite(range)) {
            this.entries = new double[0];
            this.entryCount = 0;
        } else if (!isEnabled()) {
            onLabelsComputed();
        } else {
            // Find out how much space each label occupies
            double rawInterval = range / labelCount;
            double interval = roundSignificant(rawInterval);

            // normalize interval
            double intervalMagnitude = roundSignificant(Math.pow(10.0, Math.floor(Math.log10(interval))));
            // Example: a step of 7 has magnitude 1 and digit 7, so it becomes 10; a step of 0.05
            // stays and later gives 2 decimals.
            int intervalSigDigit = (int) (interval / intervalMagnitude);
            if (intervalSigDigit > 5) {
                // Use one order of magnitude higher
                interval = Math.floor(10 * intervalMagnitude);
            }

            // Smallest multiple of the step at or above min: min 13 with step 5 gives 15.
            double first = interval != 0
                    ? Math.ceil(min / interval) * interval
                    : 0.0;

            // Largest multiple at or below max, raised by one ulp so the <= test below still
            // includes it.
            double last = interval != 0
                    ? Math.nextUp(Math.floor(max / interval) * interval)
                    : 0.0;

            int n = 0;
            if (interval != 0) {
                // Counts with the same repeated addition that fills the array, so count and length
                // agree.
                for (double value = first; value <= last; value += interval) {
                    ++n;
                }
            }

            entryCount = n;
            entries = new double[n];

            for (int i = 0; i < n; i++) {
                // store 0.0 instead of -0.0
                first = first == 0.0
                        ? 0.0
                        : first;
                // Math.ceil of a small negative quotient gives -0.0; since -0.0 == 0.0 is true,
                // the positive literal replaces it.
                entries[i] = first;
                first += interval;
            }

            // set decimals
            decimals = interval < 1
                    ? (int) Math.ceil(-Math.log10(interval))
                    : 0;
        }
    }

    /**
     * Keeps one significant digit: for 0.0347, ceil(log10) is -1, so d is 100, 3.47 rounds to 3
     * and the result is 0.03. Infinite, NaN and zero input return 0.
     */
    public static double roundSignificant(double number) {
        boolean isInf = number == Double.POSITIVE_INFINITY;
        boolean isNegInf = number == Double.NEGATIVE_INFINITY;
        boolean isNan = Double.isNaN(number);
        boolean isZero = number == 0.0;

        if (isInf || isNegInf || isNan || isZero) {
            return 0;
        }

        double d = Math.pow(10, 1 - (int) Math.ceil(Math.log10(number < 0 ? -number : number)));
        double shifted = number * d;
        if (Double.isNaN(shifted))
            throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(shifted) / d;
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * the number of entries the axis should have
     */
    public int entryCount;

    /**
     * the number of decimal digits to use
     */
    public int decimals;

    /**
     * the array of values that should be drawn on the axis
     */
    public double[] entries = new double[0];
    public final Path path = new Path();
}
