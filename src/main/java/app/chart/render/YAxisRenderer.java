package app.chart.render;

import kotlin.jvm.internal.Intrinsics;

import app.chart.style.YAxisStyle;
import app.listeners.ChartDataProvider;
import app.listeners.RectBounds;

public final class YAxisRenderer extends AxisBase {
    public final YAxisStyle axis;
    public float range;
    public float minValue;
    public final RectBounds viewPort;
    public float maxValue;

    public YAxisRenderer(
            YAxisStyle axis, ChartDataProvider dataProvider, RectBounds viewport) {
        Intrinsics.checkNotNullParameter(axis, "axis");
        this.axis = axis;
        this.viewPort = viewport;
    }

    @Override
    public final float computeRange(float min, float max) {
        // A zero range makes valueToPixel divide by zero, so minValue and maxValue must differ.
        return Math.abs(max - min);
    }

    // Maps a value to a y coordinate; higher values are drawn nearer the top
    public final float valueToY(double d) {
        double top = this.offset;
        // minValue maps to offset + referenceValue and maxValue maps to offset.
        return (float) ((1.0f - (d - this.minValue) / this.range) * this.referenceValue + top);
    }
}
