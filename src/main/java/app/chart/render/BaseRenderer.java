package app.chart.render;

import android.graphics.Paint;

/**
 * Holds the shared paint and the vertical extent; a negative referenceValue means the height is
 * still unset.
 */
public abstract class BaseRenderer {

    /**
     * paint object for all rendering the renderer does
     */
    public Paint paint;

    /**
     * height of the drawing area
     */
    public float referenceValue = -1;

    /**
     * top of the drawing area
     */
    public float offset;

    public BaseRenderer() {
        // Anti-aliasing is turned on once here for every renderer.
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
