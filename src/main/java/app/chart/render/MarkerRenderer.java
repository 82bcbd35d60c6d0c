/*
 * Holds the inputs and preallocated drawing state for a marker: a candle renderer, two data
 * renderers, a theme, the data provider and the viewport. The constructor also builds the label
 * prefixes, a reusable Path, five points and pixel sizes converted from dp.
 */
package app.chart.render;

import android.graphics.Path;
import android.graphics.PointF;


import alarm.DisplayUtils;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

import app.chart.style.ChartTheme;
import app.chart.style.YAxisStyle;
import app.listeners.ChartDataProvider;
import app.listeners.RectBounds;

public final class MarkerRenderer extends BaseRenderer {
    public final CandleRenderer chartData;
    public final DataRenderer startMarker;
    public final DataRenderer endMarker;
    public final ChartTheme tooltip;
    public final ChartDataProvider dataProvider;
    public final RectBounds viewPort;
    public final ArrayList labels;
    public final Path path;
    public final ArrayList<PointF> points;
    public final float markerWidth;
    public final float markerHeight;
    public final float padding;
    public final float lineSpacing;
    public final float cornerRadius;

    public MarkerRenderer(
            CandleRenderer candleRenderer,
            DataRenderer startMarker,
            DataRenderer endMarker,
            ChartTheme tooltipStyle,
            YAxisStyle yAxisStyle,
            ChartDataProvider chartDataProvider,
            RectBounds rectBounds) {
        // Throws the Kotlin null-check exception when the theme or y-axis style is null; the other
        // arguments are stored without checks.
        Intrinsics.checkNotNullParameter(tooltipStyle, "tooltip");
        Intrinsics.checkNotNullParameter(yAxisStyle, "yAxis");
        this.chartData = candleRenderer;
        this.startMarker = startMarker;
        this.endMarker = endMarker;
        this.tooltip = tooltipStyle;
        this.dataProvider = chartDataProvider;
        this.viewPort = rectBounds;
        // Five prefixes: an empty first slot, then the localized systolic, diastolic, pulse and
        // position names, each ending in ": " so a value can be appended directly.
        String[] labelTexts = new String[] {
                "",
                DisplayUtils.getStringRes(R.string.systolic) + ": ",
                DisplayUtils.getStringRes(R.string.diastolic) + ": ",
                DisplayUtils.getStringRes(R.string.pulse) + ": ",
                DisplayUtils.getStringRes(R.string.position) + ": "
        };
        this.labels = new ArrayList(Arrays.asList(labelTexts));
        this.path = new Path();
        // Five points, matching the five label slots in count, created once and kept in a final
        // field.
        this.points = new ArrayList<>(Arrays.asList(new PointF[] {new PointF(), new PointF(), new PointF(), new PointF(), new PointF()}));
        // Each size is given in dp and converted to pixels once, for the current display density.
        this.markerWidth = DisplayUtils.dpToPx(20.0f);
        this.markerHeight = DisplayUtils.dpToPx(50.0f);
        this.padding = DisplayUtils.dpToPx(5.0f);
        DisplayUtils.dpToPx(2.0f);
        this.lineSpacing = DisplayUtils.dpToPx(3.0f);
        this.cornerRadius = DisplayUtils.dpToPx(8.0f);
    }
}
