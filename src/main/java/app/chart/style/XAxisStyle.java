/*
 * Extends the axis style with bounds for the measured axis width.
 */
package app.chart.style;

import android.util.DisplayMetrics;

import alarm.DisplayUtils;

public final class XAxisStyle extends AxisStyle {

    public float maxWidth = DisplayUtils.dpToPx(20);
    public float minWidth = DisplayUtils.dpToPx(20);

    /**
     * Sums the height of "T" at labelSize, labelSpacing, and the tick length and line width when
     * those are visible. It caps the sum at maxWidth if that is positive, then floors it at
     * minWidth. With both at the default 20dp, the result is 20dp for any sum.
     */
    public final float measureWidth() {
        paint.setTextSize(labelSize);
        DisplayMetrics metrics = DisplayUtils.metrics;
        float width = DisplayUtils.textHeight(paint, "T") + labelSpacing;
        if (tickVisible)
            width += tickLength;
        if (lineVisible)
            width += lineWidth;

        if (maxWidth > 0) {
            width = Math.min(width, maxWidth);
        }

        return Math.max(minWidth, width);
    }

}
