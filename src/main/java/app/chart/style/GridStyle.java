/*
 * Grid line settings, off by default, with a one-dp width converted to pixels.
 */
package app.chart.style;

import android.graphics.Color;

import alarm.DisplayUtils;

public final class GridStyle {
    public boolean enabled;
    public float width = DisplayUtils.dpToPx(1);
    public int color = Color.parseColor("#707070");
}
