package app.chart.render;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.chart.style.IndicatorStyle;
import app.chart.style.XAxisStyle;
import app.chart.style.YAxisStyle;
import app.listeners.ChartDataProvider;
import app.listeners.RectBounds;

/**
 * Base of the data renderers: maps values to y through the y axis (mapper) and draws inside the
 * view port bounds.
 */
public abstract class DataRenderer extends BaseRenderer {
    public final YAxisRenderer mapper;
    public final RectF clipRect = new RectF();
    public final RectBounds bounds;
    public final ChartDataProvider provider;
    /**
     * One shared array: every toPixels call overwrites it and returns the same instance, so
     * callers must copy any values they keep.
     */
    private final float[] pixels = new float[4];

    public DataRenderer(IndicatorStyle indicator, XAxisStyle xAxis, YAxisStyle yAxis, ChartDataProvider provider, RectBounds bounds) {
        this.provider = provider;
        this.bounds = bounds;
        // Only yAxis, provider and bounds are used; indicator and xAxis are not stored.
        this.mapper = new YAxisRenderer(yAxis, provider, bounds);
    }

    public abstract boolean isReady();

    public abstract void prepare();

    public abstract void drawData(Canvas canvas);

    /**
     * The y pixels of the four values, in the order given.
     */
    public float[] toPixels(double open, double close, double high, double low) {
        pixels[0] = mapper.valueToY(open);
        pixels[1] = mapper.valueToY(close);
        pixels[2] = mapper.valueToY(high);
        pixels[3] = mapper.valueToY(low);
        return pixels;
    }

    /**
     * Draws nothing unless a subclass overrides it.
     */
    public void drawExtras(Canvas canvas) {
    }
}
