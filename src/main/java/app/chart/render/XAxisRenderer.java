/*
 * Chooses which record indices get x-axis labels, turns them into pixel x positions and draws each
 * as "HH:mm dd/MM" text below the viewport. onLabelsComputed fills entries and entryCount from the
 * item count and item width. pointValuesToPixel must then run to fill labelPositions from entries,
 * startIndex and the viewport left edge. drawLabels reads both arrays and uses entries to fetch
 * the records it formats.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import alarm.DisplayUtils;

import kotlin.jvm.internal.Intrinsics;

import app.chart.style.AxisStyle;
import app.chart.style.XAxisStyle;
import app.listeners.ChartDataProvider;
import app.listeners.RectBounds;
import app.data.BloodPressureRecord;
import app.utils.DateUtils;

public final class XAxisRenderer extends AxisBase {
    public final XAxisStyle axis;
    public final ChartDataProvider dataProvider;
    /**
     * Starts empty, so drawLabels draws nothing until pointValuesToPixel has run.
     */
    public float[] labelPositions;
    public final RectBounds viewPort;

    public XAxisRenderer(XAxisStyle axis, ChartDataProvider dataProvider, RectBounds rectBounds) {
        Intrinsics.checkNotNullParameter(axis, "axis");
        this.axis = axis;
        this.dataProvider = dataProvider;
        this.viewPort = rectBounds;
        this.labelPositions = new float[0];
        // Centre alignment makes each drawText x the middle of its label.
        this.paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void onLabelsComputed() {
        int size = this.dataProvider.items.size();
        // With no items, the label arrays are cleared and the text size is left unchanged.
        if (size <= 0) {
            this.entryCount = 0;
            this.entries = new double[0];
            return;
        }
        this.paint.setTextSize(this.axis.labelSize);
        DisplayMetrics displayMetrics = DisplayUtils.metrics;
        Paint paint = this.paint;
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Width of the longest possible label decides how far apart labels are placed
        int width = (int) paint.measureText("0000-00-00 00:00:00");
        // First label index: half the label width measured in items, rounded up, minus one, capped
        // at the last index. Width 120 px and itemWidth 20 give ceil(3)-1 = 2.
        double ceil = Math.ceil(width / 2.0 / this.dataProvider.itemWidth) - 1;
        if (ceil > size - 1.0) {
            ceil = size - 1.0;
        }
        double d5 = ceil;
        // The step between labels, f-1, is the label width in items with 22% extra room, rounded
        // up. 120/(20*1.22) = 4.92 gives 5, so f is 6.
        float ceil2 = (float) Math.ceil(width / (this.dataProvider.itemWidth * 1.22f));
        float f = ceil2 + 1.0f;
        // With too few records for a second label, only the first one is shown. Otherwise every
        // step of f-1 items up to the last record gets a label.
        this.entryCount =
                size > f
                        ? ((int) Math.floor((size - 1 - d5) / (f - 1.0f))) + 1
                        : 1;
        double[] dArr = new double[this.entryCount];
        this.entries = dArr;
        // size > 0 here, so entryCount is at least 1 and slot 0 exists.
        dArr[0] = d5;
        int i2 = 1;
        while (true) {
            int i3 = this.entryCount;
            if (i2 >= i3) {
                return;
            }
            // Example: size 20, d5 2 and f 6 give entryCount floor(17/5)+1 = 4 and entries 2, 7,
            // 12 and 17.
            this.entries[i2] = ((f - 1.0f) * i2) + d5;
            i2++;
        }
    }

    @Override
    public final boolean isEnabled() {
        // True only when there are more records than fit in the visible window.
        return this.dataProvider.items.size() > this.dataProvider.visibleCount;
    }

    /**
     * Places each label under the middle of the bar of the record it names.
     */
    public final void pointValuesToPixel() {
        this.labelPositions = new float[this.entries.length];
        for (int i = 0; i < this.entries.length; i++) {
            // The index offset from startIndex times itemWidth gives the slot's left edge; adding
            // 0.78*itemWidth/2 centres the label on the first 78% of the slot.
            this.labelPositions[i] = this.viewPort.getLeft() + (float) ((this.entries[i] - this.dataProvider.startIndex) * this.dataProvider.itemWidth + this.dataProvider.itemWidth * 0.78f / 2);
        }
    }

    public final void drawLabels(Canvas canvas, String indicatorType) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(indicatorType, "indicatorType");
        AxisStyle axisStyle = this.axis;
        if (!axisStyle.labelVisible) {
            return;
        }
        Paint paint = this.paint;
        paint.setTextSize(axisStyle.labelSize);
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStyle(Paint.Style.FILL);
        DisplayMetrics displayMetrics = DisplayUtils.metrics;
        // The baseline sits below the viewport by the label spacing plus the height of "T", plus
        // the tick length when ticks are shown.
        int textHeight = DisplayUtils.textHeight(this.paint, "T");
        float bottom = this.viewPort.getBottom();
        AxisStyle style = this.axis;
        float y = bottom + style.labelSpacing + textHeight;
        if (style.tickVisible) {
            y += style.tickLength;
        }
        int length = this.labelPositions.length;
        for (int i = 0; i < length; i++) {
            float x = this.labelPositions[i];
            // entries are record indices, so labelPositions must never be longer than entries.
            BloodPressureRecord record = this.dataProvider.items.get((int) this.entries[i]);
            String label = DateUtils.formatTime(record.timestamp, "HH:mm dd/MM");
            canvas.drawText(label, x, y, this.paint);
        }
    }

    @Override
    public final float computeRange(float min, float max) {
        // A negative max gives 0. Otherwise this is the inclusive count of indices, so min 3 and
        // max 7 give 5.
        if (max < 0.0f) {
            return 0.0f;
        }
        return (Math.abs(min - max) + 1.0f);
    }
}
