/*
 * Mutable drawing defaults for a candle chart: rising and falling colors, a graded set of level
 * colors, high and low marks, guide lines, and line and fill. Sizes are converted from dp to
 * pixels when an instance is created.
 */
package app.chart.style;

import android.graphics.Color;

import alarm.DisplayUtils;

public final class CandleStyle {
    public int chartType;
    public boolean showHighMark;
    public boolean showLowMark;

    public int increasingColor = Color.parseColor("#5DB300");
    public int decreasingColor = Color.parseColor("#FF4A4A");
    public int crisisColor = Color.parseColor("#FE3A41");
    public int stage2Color = Color.parseColor("#FF8043");
    public int stage1Color = Color.parseColor("#FFAA13");
    public int elevatedColor = Color.parseColor("#FFE258");
    public int normalColor = Color.parseColor("#49A880");
    public int lowColor = Color.parseColor("#5091FF");
    public int markColor = Color.parseColor("#898989");

    public float markTextSize = DisplayUtils.dpToPx(10);
    public boolean showGuideLines = true;

    public int candleMode;
    public int guideLineStyle;

    /**
     * Dash lengths are raw numbers, not converted from dp the way guideLineWidth is.
     */
    public float[] guideLineDashes = {15, 10};
    public float guideLineWidth = DisplayUtils.dpToPx(1);

    public int guideLineColor = Color.parseColor("#B9B9B9");
    public float lineWidth = DisplayUtils.dpToPx(1);
    public int lineColor = Color.parseColor("#D8D8D8");
    /**
     * Eight hex digits put alpha first, so 0x20 (32 of 255) makes this fill about 13% opaque.
     */
    public int fillColor = Color.parseColor("#20D8D8D8");
    public int lowerLineColor = Color.parseColor("#F5A623");
}
