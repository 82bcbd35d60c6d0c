/*
 * Stores a grid style and a bounds object alongside the inherited paint, and defines no drawing of
 * its own.
 */
package app.chart.render;

import app.listeners.RectBounds;

import app.chart.style.GridStyle;

public final class GridRenderer extends BaseRenderer {
    public final GridStyle grid;
    public final RectBounds transformer;
    public GridRenderer(GridStyle grid, RectBounds transformer) {
        this.grid = grid;
        this.transformer = transformer;
    }
}
