package app.chart.style;

import android.graphics.Color;

import alarm.DisplayUtils;

/**
 * Holds the candle drawing settings. Every instance gets its own arrays and values, so changing
 * one style leaves the others unchanged.
 */
public final class CandleStyle {
    public int style;
    public boolean animated;
    public boolean filled;

    public int positiveColor = Color.parseColor("#5DB300");
    public int negativeColor = Color.parseColor("#FF4A4A");
    public int errorColor = Color.parseColor("#FE3A41");
    public int orangeColor = Color.parseColor("#FF8043");
    public int amberColor = Color.parseColor("#FFAA13");
    public int yellowColor = Color.parseColor("#FFE258");
    public int tealColor = Color.parseColor("#49A880");
    public int blueColor = Color.parseColor("#5091FF");
    public int neutralColor = Color.parseColor("#898989");

    /**
     * Sizes taken from dpToPx are converted to pixels once, at construction.
     */
    public float textSize = DisplayUtils.dpToPx(10);
    public boolean visible = true;

    public int primaryIndex;
    public int secondaryIndex;

    /**
     * Each instance has its own array, so writing into it affects only this style.
     */
    public float[] dashPattern = {15, 10};
    public float strokeWidth = DisplayUtils.dpToPx(1);

    public int borderColor = Color.parseColor("#B9B9B9");
    public float borderWidth = DisplayUtils.dpToPx(1);
    public int lightGray = Color.parseColor("#D8D8D8");
    public int shadowColor = Color.parseColor("#20D8D8D8");
    public int highlightColor = Color.parseColor("#F5A623");
}
