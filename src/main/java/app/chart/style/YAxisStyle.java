/*
 * Adds a 20dp title size, plus line count, spacing and alignment fields that default to zero.
 */
package app.chart.style;

import alarm.DisplayUtils;

public final class YAxisStyle extends AxisStyle {

    public float titleSize = DisplayUtils.dpToPx(20);
    public int maxLines;
    public float lineSpacing;
    public int alignment;

}
