/*
 * Indicator line width, positive and negative colors, and a palette of five colors.
 */
package app.chart.style;

import android.graphics.Color;

import alarm.DisplayUtils;

public final class IndicatorStyle {
    public float width = DisplayUtils.dpToPx(1);

    public int positiveColor = Color.parseColor("#5DB300");
    public int negativeColor = Color.parseColor("#FF4A4A");
    /**
     * The five palette colors are parsed anew for each instance.
     */
    public int[] palette = {
            Color.parseColor("#898989"),
            Color.parseColor("#F5A623"),
            Color.parseColor("#F601FF"),
            Color.parseColor("#1587DD"),
            Color.parseColor("#50A300")
    };
}
