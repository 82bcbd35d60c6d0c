/*
 * Custom chart view whose data, visible window and renderers all share one ChartDataProvider and
 * one RectBounds viewport. The touch listener moves the window through those shared objects, and
 * onSizeChanged sizes the bar area. Each onDraw sets the bar width and the y range from the
 * visible readings before the candle and x axis renderers draw. setData hands readings to the
 * provider and starts the indicator calculation.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import alarm.DisplayUtils;
import app.chart.render.CandleRenderer;
import app.chart.render.XAxisRenderer;
import app.chart.render.YAxisRenderer;
import app.chart.style.CandleStyle;
import app.chart.style.IndicatorStyle;
import app.chart.style.XAxisStyle;
import app.chart.style.YAxisStyle;
import app.listeners.ChartDataProvider;
import app.listeners.ChartIndicatorTask;
import app.listeners.ChartTouchListener;
import app.listeners.RectBounds;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Blood pressure chart: one bar per reading from systolic down to diastolic over the visible
 * window, with the reading times under it.
 */
public final class KLineChartView extends View {
    public ChartDataProvider dataProvider;
    /**
     * Shared with the renderers and the touch listener; its payload is the RectF of the bar area.
     */
    public final RectBounds viewPort = new RectBounds();
    public final XAxisStyle xAxisStyle;
    public final CandleRenderer candleRenderer;
    public final XAxisRenderer xAxisRenderer;
    public LoadMoreListener loadMoreListener;
    public boolean noMore;
    public boolean decelerationEnable;

    public KLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The styles convert their dp sizes when built, so the display metrics are set first.
        DisplayUtils.init(context);
        this.xAxisStyle = new XAxisStyle();
        this.dataProvider = new ChartDataProvider(this.viewPort);
        this.candleRenderer = new CandleRenderer(new CandleStyle(), new IndicatorStyle(), this.xAxisStyle, new YAxisStyle(), this.dataProvider, this.viewPort);
        this.xAxisRenderer = new XAxisRenderer(this.xAxisStyle, this.dataProvider, this.viewPort);
        setOnTouchListener(new ChartTouchListener(this, this.dataProvider, this.viewPort));
    }

    public static void setData(KLineChartView view, ArrayList list) {
        view.dataProvider.addItems(list, 0);
        view.calcIndicator("");
    }

    public final void calcIndicator(String type) {
        // A new scope on Dispatchers.Main is made for each call, so ChartIndicatorTask starts on
        // the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChartIndicatorTask(this, type, null));
    }

    public final LoadMoreListener getLoadMoreListener() {
        return this.loadMoreListener;
    }

    public final boolean getNoMore() {
        return this.noMore;
    }

    public final boolean getDecelerationEnable() {
        return this.decelerationEnable;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: with h = 800 and a label band of 60, the bar area becomes 0..w by 0..740.
        super.onSizeChanged(w, h, oldw, oldh);
        // The x axis labels take the band under the bars.
        ((RectF) this.viewPort.payload).set(0f, 0f, w, h - this.xAxisStyle.measureWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ChartDataProvider provider = this.dataProvider;
        float height = this.viewPort.getBottom() - this.viewPort.getTop();
        // Example: a 1000-pixel-wide area with visibleCount 10 gives bars 100 pixels wide.
        provider.itemWidth = (this.viewPort.getRight() - this.viewPort.getLeft()) / provider.visibleCount;
        this.candleRenderer.offset = this.viewPort.getTop();
        this.candleRenderer.referenceValue = height;
        // The y range covers the guide lines (40..200) and every visible reading.
        int end = Math.min(provider.items.size(), provider.startIndex + provider.visibleCount);
        float low = 40f;
        float high = 200f;
        // Example: readings 150/95 and 210/130 keep low at 40 and raise high to 210.
        for (int i = provider.startIndex; i < end; i++) {
            low = Math.min(low, provider.items.get(i).diastolic);
            high = Math.max(high, provider.items.get(i).systolic);
        }
        YAxisRenderer yAxis = this.candleRenderer.mapper;
        yAxis.offset = this.viewPort.getTop();
        yAxis.referenceValue = height;
        yAxis.minValue = low;
        yAxis.maxValue = high;
        // low never exceeds 40 and high is never under 200, so the range is at least 160 and never
        // zero.
        yAxis.range = high - low;
        this.candleRenderer.drawData(canvas);
        // Labels are computed for the first to last visible index, mapped to pixels and then
        // drawn, after the bars.
        this.xAxisRenderer.computeAxisValues(provider.startIndex, end - 1, 5);
        this.xAxisRenderer.pointValuesToPixel();
        this.xAxisRenderer.drawLabels(canvas, "");
    }

    /**
     * Asked for older readings when the chart is scrolled to its first item.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }
}
