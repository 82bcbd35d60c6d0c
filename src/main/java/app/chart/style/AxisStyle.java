/*
 * Base for axis styles: mutable settings for the axis line, labels, ticks and grid, with dp sizes
 * converted to pixels when an instance is created.
 */
package app.chart.style;

import android.graphics.Color;
import android.graphics.Paint;

import alarm.DisplayUtils;

public abstract class AxisStyle {
    /**
     * Shared by subclasses for text measurement; XAxisStyle.measureWidth sets its text size before
     * measuring.
     */
    public final Paint paint = new Paint();
    public boolean enabled;
    public int mode;

    public boolean lineVisible = true;
    public int lineColor = Color.parseColor("#707070");
    public float lineWidth = 1;

    public boolean labelVisible = true;
    public int labelColor = Color.parseColor("#707070");
    public float labelSize = DisplayUtils.dpToPx(10);

    public boolean tickVisible = true;
    public float tickLength = DisplayUtils.dpToPx(3);

    public float alpha = 1;
    public int gridColor;

    public float[] dashPattern = {15, 10};

    public float labelSpacing = DisplayUtils.dpToPx(3);

    {
        gridColor = Color.parseColor("#B8B8B8");
    }

}
