package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import alarm.DisplayUtils;

import fa.i_2;

import app.chart.style.AxisStyle;
import app.chart.style.XAxisStyle;
import app.listeners.ChartDataProvider;
import app.listeners.RectBounds;
import app.model.BloodPressureRecord;
import app.util.DateUtils;

public final class XAxisRenderer extends AxisBase {
    public final XAxisStyle axis;
    public final ChartDataProvider dataProvider;
    public float[] labelPositions;
    public final RectBounds viewPort;

    public XAxisRenderer(XAxisStyle axis, ChartDataProvider dataProvider, RectBounds rectBounds) {
        i_2.e(axis, "axis");
        this.axis = axis;
        this.dataProvider = dataProvider;
        this.viewPort = rectBounds;
        this.labelPositions = new float[0];
        this.paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void onLabelsComputed() {
        int size = this.dataProvider.dataList.size();
        // An empty list clears the labels, so drawLabels draws nothing.
        if (size <= 0) {
            this.entryCount = 0;
            this.labelValues = new double[0];
            return;
        }
        this.paint.setTextSize(this.axis.textSize);
        DisplayMetrics displayMetrics = DisplayUtils.metrics;
        Paint paint = this.paint;
        i_2.e(paint, "paint");
        // Width of the longest possible label decides how far apart labels are placed
        int width = (int) paint.measureText("0000-00-00 00:00:00");
        // First label index is about half a label width into the data, so the first label's text
        // is not cut off at the left edge.
        double ceil = Math.ceil(width / 2.0 / this.dataProvider.itemWidth) - 1;
        // Clamped so the first label index never passes the last record.
        if (ceil > size - 1.0) {
            ceil = size - 1.0;
        }
        double d5 = ceil;
        // Step between labels in items; the 1.22 factor sets the spacing between labels. Example:
        // width 130px, itemWidth 40px gives ceil(130/48.8)=3, so a label every 3 items.
        float ceil2 = (float) Math.ceil(width / (this.dataProvider.itemWidth * 1.22f));
        float f = ceil2 + 1.0f;
        // With too few records for a second label, only the first one is shown.
        this.entryCount =
                size > f
                        ? ((int) Math.floor((size - d5) / f)) + 1
                        : 1;
        double[] dArr = new double[this.entryCount];
        this.labelValues = dArr;
        dArr[0] = d5;
        int i2 = 1;
        while (true) {
            int i3 = this.entryCount;
            if (i2 >= i3) {
                return;
            }
            // Label i sits at d5 + i*(f-1), the same index spacing as the step above.
            this.labelValues[i2] = ((f - 1.0f) * i2) + d5;
            i2++;
        }
    }

    @Override
    public final boolean isScrollable() {
        return this.dataProvider.dataList.size() > this.dataProvider.visibleCount;
    }

    public final void drawLabels(Canvas canvas, String indicatorType) {
        i_2.e(canvas, "canvas");
        i_2.e(indicatorType, "indicatorType");
        AxisStyle axisStyle = this.axis;
        if (!axisStyle.enabled) {
            return;
        }
        Paint paint = this.paint;
        paint.setTextSize(axisStyle.textSize);
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStyle(Paint.Style.FILL);
        DisplayMetrics displayMetrics = DisplayUtils.metrics;
        int textHeight = DisplayUtils.getTextHeight(this.paint, "T");
        float bottom = this.viewPort.getBottom();
        AxisStyle style = this.axis;
        float y = bottom + style.labelOffset + textHeight;
        if (style.useExtraOffset) {
            y += style.extraOffset;
        }
        int length = this.labelPositions.length;
        for (int i = 0; i < length; i++) {
            float x = this.labelPositions[i];
            // labelValues are record indices, so labelPositions must never be longer than
            // labelValues.
            Object record = this.dataProvider.dataList.get((int) this.labelValues[i]);
            String label = DateUtils.format(((BloodPressureRecord) record).timestamp, "HH:mm dd/MM");
            canvas.drawText(label, x, y, this.paint);
        }
    }

    @Override
    public final float computeRange(float f, float f2) {
        if (f2 < 0.0f) {
            return 0.0f;
        }
        // Counts both ends: indices 0 to 9 give a range of 10. A negative end gives zero.
        return (Math.abs(f - f2) + 1.0f);
    }
}
