package app.listeners;

/**
 * Long press on the chart: if the finger has not started a gesture, the point under it is
 * selected.
 */
public final class SettleRunnable implements Runnable {
    public final ChartTouchListener listener;

    public SettleRunnable(ChartTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ChartTouchListener listener = this.listener;
        // Does nothing unless touchMode is still 0 when this delayed run fires; setting it to 4
        // makes a repeat run a no-op.
        if (listener.touchMode == 0) {
            listener.touchMode = 4;
            listener.anchorPoint.set(listener.downPoint.x, listener.downPoint.y);
            // The index comes from the anchor's x; invalidate runs last so the redraw sees both
            // index and y.
            listener.state.updateIndex(listener.anchorPoint.x);
            listener.state.anchor.y = listener.anchorPoint.y;
            listener.chart.invalidate();
        }
    }
}
