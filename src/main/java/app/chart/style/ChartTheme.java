/*
 * Mutable theme settings for a chart: dashed lines, fill, text and background colors, corner
 * radius, margins, padding, and positive and negative colors. Sizes in dp are converted to pixels
 * for each instance.
 */
package app.chart.style;

import android.graphics.Color;

import alarm.DisplayUtils;

public final class ChartTheme {
    public int theme;

    public int maxLines = 1;
    public float[] dashPattern = {8, 6};
    /**
     * Unlike gap and borderWidth, this width is not converted from dp.
     */
    public float strokeWidth = 1;
    public int lineColor = Color.parseColor("#8392AC");

    public float gap = DisplayUtils.dpToPx(1);
    public int fillColor = Color.parseColor("#EDEDED");

    public int textColor = Color.parseColor("#505050");
    public int backgroundColor = Color.parseColor("#EDEDED");
    public float radius = DisplayUtils.dpToPx(3);
    public float margin = DisplayUtils.dpToPx(10);
    public float borderWidth = DisplayUtils.dpToPx(1);
    public int labelColor = Color.parseColor("#505050");
    /**
     * Alpha 0x99 (153 of 255) makes this shadow about 60% opaque black.
     */
    public int shadowColor = Color.parseColor("#99000000");
    public float padding = DisplayUtils.dpToPx(10);
    public int hoverColor = Color.parseColor("#EDEDED");

    public int positiveColor = Color.parseColor("#5DB300");
    public int negativeColor = Color.parseColor("#FF4A4A");

    public float textSize = DisplayUtils.dpToPx(10);

}
