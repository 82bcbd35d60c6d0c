/*
 * Draws the visible blood pressure records on a canvas, either as one candle per record or, when
 * chartType is 1, as a systolic line with a filled area under it and a separate diastolic line.
 * drawData first draws optional horizontal guide lines at fixed readings, then clips to the
 * drawing area and walks the records from the start index for the visible count, moving right one
 * item width per record. In candle mode it also stores the highest systolic and lowest diastolic
 * readings in highMark and lowMark and labels them with drawHighLowLabel once the clip is lifted.
 * The paint, point arrays and paths are reused across calls, so each step sets the style, color
 * and width it needs before drawing.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.listeners.ChartDataProvider;
import app.listeners.RectBounds;

import app.data.BloodPressureRecord;

import app.chart.style.CandleStyle;
import app.chart.style.IndicatorStyle;
import app.chart.style.XAxisStyle;
import app.chart.style.YAxisStyle;

import alarm.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class CandleRenderer extends DataRenderer {
    public final CandleStyle style;
    /**
     * Gives the record list, start index and visible count for line mode and the previous-record
     * lookup.
     */
    public final ChartDataProvider dataProvider;
    /**
     * Gives the left and right pixel edges used by guide lines and the line-mode fill.
     */
    public final RectBounds transformer;
    /**
     * Sizes the reusable buffers once: 8 floats for two segments, 4 for a box or line, 12 for
     * three label segments; all lengths are dp converted to pixels.
     */
    public CandleRenderer(
            CandleStyle candle,
            IndicatorStyle indicator,
            XAxisStyle xAxis,
            YAxisStyle yAxis,
            ChartDataProvider dataProvider,
            RectBounds transformer
    ) {
        super(indicator, xAxis, yAxis, dataProvider, transformer);
        this.style = candle;
        this.dataProvider = dataProvider;
        this.transformer = transformer;
        this.strokeWidth = DisplayUtils.dpToPx(1.0F);
        this.rectPoints = new float[8];
        this.linePoints = new float[4];
        this.labelPoints = new float[12];
        this.upperPath = new Path();
        this.fillPath = new Path();
        this.lowerPath = new Path();
        this.labelOffset = DisplayUtils.dpToPx(3.0F);
        this.tickOffset = DisplayUtils.dpToPx(2.0F);
        this.labelPadding = DisplayUtils.dpToPx(6.0F);
    }

    /**
     * A reading and the x pixel where it was drawn; an x of -1 means no record was seen.
     */
    public static final class HighLowMark {
        public final float x;
        public final double value;

        @Override
        public final String toString() {
            return "HighLowPriceMark(x=" + this.x + ", value=" + this.value + ')';
        }

        public HighLowMark(double value, float x) {
            this.x = x;
            this.value = value;
        }

        /**
         * Float and Double equals compare bit patterns, so NaN equals NaN while 0.0 and -0.0
         * differ; hashCode uses the same boxed hashes, keeping the two consistent.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HighLowMark)) {
                return false;
            } else {
                CandleRenderer.HighLowMark mark = (CandleRenderer.HighLowMark) other;
                if (!Float.valueOf(this.x).equals(mark.x)) {
                    return false;
                } else {
                    return Double.valueOf(this.value).equals(Double.valueOf(mark.value));
                }
            }
        }

        public final int hashCode() {
            int result = Float.valueOf(this.x).hashCode();
            result = result * 31 + Double.valueOf(this.value).hashCode();
            return result;
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void prepare() {
        int chartType = style.chartType;
        switch (chartType) {
            case 1:
                break;
            case 0:
            default:
                break;
        }
    }

    @Override
    public final void drawData(Canvas canvas) {
        // Used only to skip guide lines when there are no records.
        final int count = dataProvider.items.size();
        // Horizontal guide lines at fixed values
        if (style.showGuideLines && count != 0) {
            this.upperPath.reset();
            this.paint.setStrokeWidth(style.guideLineWidth);
            this.paint.setColor(style.guideLineColor);
            this.paint.setStyle(Paint.Style.STROKE);
            double[] guideValues = {40.0, 60.0, 80.0, 100.0, 120.0, 140.0, 160.0, 180.0, 200.0};
            for (int i = 0; i < guideValues.length; i++) {
                // The clamp below keeps each line between 5% and 98% of the height below offset:
                // with height 500 and offset 20, any y ends up within 45 to 510.
                float y = mapper.valueToY(guideValues[i]);
                // keep the line inside the drawing area
                float lineY = Math.max(0.05F * referenceValue + offset,
                        Math.min(y, referenceValue * 0.98F + offset));
                // Dashes only for style 0; the effect is cleared right after each draw so later
                // strokes stay solid.
                if (style.guideLineStyle == 0) {
                    this.paint.setPathEffect(new DashPathEffect(style.guideLineDashes, 0.0F));
                }
                this.upperPath.moveTo(transformer.getLeft(), lineY);
                this.upperPath.lineTo(transformer.getRight(), lineY);
                canvas.drawPath(this.upperPath, this.paint);
                this.paint.setPathEffect(null);
            }
        }
        // Any chartType other than 1 draws candles.
        if (style.chartType != 1) {
            // The guide lines changed the width, so it is set back to 1 dp here.
            this.paint.setStrokeWidth(strokeWidth);
            final ArrayList<BloodPressureRecord> items = dataProvider.items;
            // Positions of -1 and these start values stand for no record seen yet.
            float maxSys = -1.0F;
            float minDia = -1.0F;
            double maxSysValue = Double.MIN_VALUE;
            double minDiaValue = Double.MAX_VALUE;
            // The clip spans the drawing area from offset down by referenceValue and is restored
            // before the labels are drawn.
            int saveId = canvas.save();
            clipRect.set(bounds.getLeft(), offset, bounds.getRight(), offset + referenceValue);
            canvas.clipRect(clipRect);
            // Current X position of the X-Axis range of plots
            float xPos = bounds.getLeft();
            // Each record owns one item width; its block uses 78% of it, so a width of 20 gives
            // xSize 15.6 and halfSize 7.8.
            float xAxisStep = provider.itemWidth;
            // Size of the each plot block.
            float xSize = xAxisStep * 0.78F;
            float halfSize = xSize / 2;
            // Draws sections between dataProvider.start and dataProvider.start + dataProvider.visible
            // range [start, until) on dataList collection.
            for (int i = provider.startIndex,
                 length = Math.min(provider.items.size(), provider.startIndex + provider.visibleCount);
                 i < length; ++i) {
                // Example: with 10 records, start 8 and visible 5, only indices 8 and 9 are drawn.
                BloodPressureRecord record = provider.items.get(i);
                BloodPressureRecord prev = null;
                // Equals xPos + xSize / 2, the block center: xPos 100 with xSize 15.6 gives 107.8.
                float midX = (xPos + xSize + xPos) / 2.0F;
                // Read even for the first visible index, so mode 4 compares with the record left
                // of the view; only index 0 gets negative infinity, which makes any diastolic
                // count as rising.
                if (i > 0) {
                    prev = items.get(i - 1);
                }
                double prevDiastolic = prev != null ? prev.diastolic : Double.NEGATIVE_INFINITY;

                // pick the color by blood pressure category
                boolean isHigh = record.systolic <= 180 && record.diastolic <= 120;
                boolean isNormal = (record.systolic < 140
                        && record.diastolic < 90);
                boolean isPreHigh = !(130 <= record.systolic && record.systolic < 140) && record.diastolic < 80;
                boolean isWarning = (120 <= record.systolic && record.systolic < 130) && record.diastolic < 80;
                boolean isLow = record.systolic >= 90 && record.diastolic >= 60;

                // Traced: 125/75 gives elevatedColor, 110/70 normalColor, 85/55 lowColor, 135/85
                // stage1Color, 150/95 stage2Color and 190/100 crisisColor. Mode 4 replaces this
                // color.
                this.paint.setColor(
                        isHigh
                                ? isNormal
                                ? isPreHigh
                                ? isWarning
                                ? this.style.elevatedColor
                                : isLow
                                ? this.style.normalColor
                                : this.style.lowColor
                                : this.style.stage1Color
                                : this.style.stage2Color
                                : this.style.crisisColor
                );

                // Depending on current mode (fill or bar chart),
                // set Paint style (filled or outlined).
                float highY;
                float lowY;
                float[] points;
                // Modes 0, 1, 2 and 3 draw the same shapes and differ only in paint style: mode 1
                // outlines the box, the others fill it.
                switch (this.style.candleMode) {
                    case 0:
                        this.paint.setStyle(Paint.Style.FILL);
                        // rectPoints gets two vertical segments on midX, points[2] to points[0]
                        // and points[3] to points[1]; linePoints gets a box xSize wide between
                        // points[1] and points[0].
                        points = this.toPixels(record.systolic, record.diastolic, record.systolic, record.diastolic);
                        this.rectPoints[0] = midX;
                        this.rectPoints[2] = midX;
                        this.rectPoints[4] = midX;
                        this.rectPoints[6] = midX;
                        this.rectPoints[1] = points[2];
                        this.rectPoints[3] = points[0];
                        this.rectPoints[5] = points[3];
                        this.rectPoints[7] = points[1];
                        points = this.linePoints;
                        points[0] = midX - halfSize;
                        points[1] = this.rectPoints[7];
                        points[2] = midX + halfSize;
                        points[3] = this.rectPoints[3];
                        // A box shorter than the stroke width becomes a flat line at points[1], so
                        // it stays visible.
                        if (this.rectPoints[7] == this.rectPoints[3]
                                || Math.abs(this.rectPoints[7] - this.rectPoints[3])
                                < this.strokeWidth) {
                            this.paint.setStrokeWidth(this.strokeWidth);
                            canvas.drawLine(
                                    this.linePoints[0],
                                    this.linePoints[1],
                                    this.linePoints[2],
                                    this.linePoints[1],
                                    this.paint
                            );
                        } else {
                            Path path = new Path();
                            points = this.linePoints;
                            // Eight radii give each corner 10 px in both x and y.
                            path.addRoundRect(
                                    new RectF(points[0], points[1], points[2], points[3]),
                                    new float[]{10, 10, 10, 10, 10, 10, 10, 10},
                                    Path.Direction.CW
                            );
                            canvas.drawPath(path, this.paint);
                        }
                        // drawLines reads rectPoints as two segments of four floats each.
                        canvas.drawLines(rectPoints, this.paint);
                        break;
                    case 1:
                        this.paint.setStyle(Paint.Style.STROKE);
                        points = this.toPixels(record.systolic, record.diastolic, record.systolic, record.diastolic);
                        this.rectPoints[0] = midX;
                        this.rectPoints[2] = midX;
                        this.rectPoints[4] = midX;
                        this.rectPoints[6] = midX;
                        this.rectPoints[1] = points[2];
                        this.rectPoints[3] = points[0];
                        this.rectPoints[5] = points[3];
                        this.rectPoints[7] = points[1];
                        points = this.linePoints;
                        points[0] = midX - halfSize;
                        points[1] = this.rectPoints[7];
                        points[2] = midX + halfSize;
                        points[3] = this.rectPoints[3];
                        if (this.rectPoints[7] == this.rectPoints[3]
                                || Math.abs(this.rectPoints[7] - this.rectPoints[3])
                                < this.strokeWidth) {
                            this.paint.setStrokeWidth(this.strokeWidth);
                            canvas.drawLine(
                                    this.linePoints[0],
                                    this.linePoints[1],
                                    this.linePoints[2],
                                    this.linePoints[1],
                                    this.paint
                            );
                        } else {
                            Path path = new Path();
                            points = this.linePoints;
                            path.addRoundRect(
                                    new RectF(points[0], points[1], points[2], points[3]),
                                    new float[]{10, 10, 10, 10, 10, 10, 10, 10},
                                    Path.Direction.CW
                            );
                            canvas.drawPath(path, this.paint);
                        }
                        canvas.drawLines(rectPoints, this.paint);
                        break;
                    case 2:
                    case 3:
                        this.paint.setStyle(Paint.Style.FILL);
                        points = this.toPixels(record.systolic, record.diastolic, record.systolic, record.diastolic);
                        this.rectPoints[0] = midX;
                        this.rectPoints[2] = midX;
                        this.rectPoints[4] = midX;
                        this.rectPoints[6] = midX;
                        this.rectPoints[1] = points[2];
                        this.rectPoints[3] = points[0];
                        this.rectPoints[5] = points[3];
                        this.rectPoints[7] = points[1];
                        points = this.linePoints;
                        points[0] = midX - halfSize;
                        points[1] = this.rectPoints[7];
                        points[2] = midX + halfSize;
                        points[3] = this.rectPoints[3];
                        if (this.rectPoints[7] == this.rectPoints[3]
                                || Math.abs(this.rectPoints[7] - this.rectPoints[3])
                                < this.strokeWidth) {
                            this.paint.setStrokeWidth(this.strokeWidth);
                            canvas.drawLine(
                                    this.linePoints[0],
                                    this.linePoints[1],
                                    this.linePoints[2],
                                    this.linePoints[1],
                                    this.paint
                            );
                        } else {
                            Path path = new Path();
                            points = this.linePoints;
                            path.addRoundRect(
                                    new RectF(points[0], points[1], points[2], points[3]),
                                    new float[]{10, 10, 10, 10, 10, 10, 10, 10},
                                    Path.Direction.CW
                            );
                            canvas.drawPath(path, this.paint);
                        }
                        canvas.drawLines(rectPoints, this.paint);
                        break;
                    case 4:
                        int upColor = this.style.increasingColor;
                        int downColor = this.style.decreasingColor;
                        points = this.toPixels(record.systolic, record.diastolic, record.systolic, record.diastolic);
                        // Color depends only on whether diastolic rose from the previous record;
                        // an equal value takes the falling color.
                        if (record.diastolic > prevDiastolic) {
                            this.paint.setColor(upColor);
                        } else {
                            this.paint.setColor(downColor);
                        }
                        highY = points[2];
                        lowY = points[3];
                        // Vertical line from points[2] to points[3], then a tick at points[0]
                        // reaching left and one at points[1] reaching right, each half a block
                        // wide.
                        canvas.drawLine(midX, highY, midX, lowY, this.paint);
                        highY = points[0];
                        canvas.drawLine(midX - halfSize, highY, midX, highY, this.paint);
                        highY = points[1];
                        canvas.drawLine(midX + halfSize, highY, midX, highY, this.paint);
                        break;
                }

                // Remember the highest systolic and the lowest diastolic value and their positions.
                if (maxSysValue < record.systolic) {
                    maxSys = midX;
                    maxSysValue = record.systolic;
                }
                if (record.diastolic < minDiaValue) {
                    minDiaValue = record.diastolic;
                    minDia = midX;
                }

                xPos += provider.itemWidth;
            }
            // Lifted before the labels, so they can reach past the drawing area.
            canvas.restoreToCount(saveId);
            this.highMark = new HighLowMark(maxSysValue, maxSys);
            this.lowMark = new HighLowMark(minDiaValue, minDia);

            drawExtras(canvas);
            if (this.style.showHighMark) {
                HighLowMark mark = this.highMark;
                // A negative x means no record was visible, so no label is drawn.
                if (mark != null && !(mark.x < 0)) {
                    if (mark.value != Double.MAX_VALUE) {
                        // Draw label for the highest value.
                        this.drawHighLowLabel(canvas, mark.x, mark.value);
                    }
                }
            }
            if (this.style.showLowMark) {
                HighLowMark mark = this.lowMark;
                if (mark != null && !(mark.x < 0)) {
                    if (mark.value != Double.MAX_VALUE) {
                        // Draw label for the lowest value.
                        this.drawHighLowLabel(canvas, mark.x, mark.value);
                    }
                }
            }
        } else {
            // Line chart mode
            this.upperPath.reset();
            this.lowerPath.reset();
            this.fillPath.reset();

            this.paint.setStrokeWidth(style.lineWidth);
            this.paint.setColor(style.lineColor);
            this.paint.setStyle(Paint.Style.STROKE);

            // The fill outline starts at the bottom-left corner of the drawing area.
            fillPath.moveTo(this.transformer.getLeft(), offset + referenceValue);
            int start = this.dataProvider.startIndex;
            int visible = this.dataProvider.visibleCount;
            int total = this.dataProvider.items.size();
            int saveId = canvas.save();
            clipRect.set(bounds.getLeft(), offset, bounds.getRight(), offset + referenceValue);
            canvas.clipRect(clipRect);

            float xPos = bounds.getLeft();
            float xSize = provider.itemWidth * 0.78F;
            int lastVisibleIndex = Math.min(provider.items.size(), provider.startIndex + provider.visibleCount);
            for (int i = provider.startIndex; i < lastVisibleIndex; ++i) {
                BloodPressureRecord record = provider.items.get(i);
                float midX = (xPos + xSize + xPos) / 2.0F;
                float highY = mapper.valueToY(record.systolic);
                // The lower line follows the diastolic values.
                double value = record.diastolic;
                float valueY = mapper.valueToY(value);
                float lowX = midX;

                // The first visible record starts both lines and takes the fill up the left edge
                // to its systolic height.
                if (i == start) {
                    this.upperPath.moveTo(lowX, highY);
                    // A diastolic of 0 adds no vertex to the lower line.
                    if (value != 0.0) {
                        lowerPath.moveTo(lowX, valueY);
                    }
                    this.fillPath.lineTo(this.transformer.getLeft(), highY);
                } else if (i == start + visible - 1) {
                    // Last visible slot: the fill goes to the point and on to the right edge, and
                    // lowX and highY are reset so the lineTo after this branch drops to the
                    // bottom-right corner.
                    this.upperPath.lineTo(lowX, highY);
                    if (value != 0.0) {
                        lowerPath.lineTo(lowX, valueY);
                    }
                    this.fillPath.lineTo(lowX, highY);
                    this.fillPath.lineTo(this.transformer.getRight(), highY);
                    lowX = this.transformer.getRight();
                    highY = offset + referenceValue;
                } else if (i == total - 1) {
                    // Last record when fewer than visible remain: highY is moved to the bottom, so
                    // the fill drops straight down under the point.
                    this.upperPath.lineTo(lowX, highY);
                    if (value != 0.0) {
                        lowerPath.lineTo(lowX, valueY);
                    }
                    this.fillPath.lineTo(lowX, highY);
                    highY = offset + referenceValue;
                } else {
                    this.upperPath.lineTo(lowX, highY);
                    if (value != 0.0) {
                        lowerPath.lineTo(lowX, valueY);
                    }
                }
                // Adds the record's point to the fill, or the corner chosen above.
                fillPath.lineTo(lowX, highY);

                xPos += provider.itemWidth;
            }
            // Closing joins the last vertex back to the bottom-left start.
            this.fillPath.close();
            // Drawn in order: systolic line, then fill, then diastolic line on top.
            canvas.drawPath(this.upperPath, this.paint);

            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(this.style.fillColor);
            canvas.drawPath(fillPath, this.paint);
            // Clears any shader so later draws use the flat paint color.
            this.paint.setShader(null);

            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setColor(this.style.lowerLineColor);
            canvas.drawPath(this.lowerPath, this.paint);
            canvas.restoreToCount(saveId);
        }
    }

    /**
     * Gap between the mark and the arrow tip, also the arrow arms' reach in x and the gap before
     * the text.
     */
    public final float labelOffset;
    /**
     * Arm offset above and below the arrow line.
     */
    public final float tickOffset;
    /**
     * Length of the arrow's horizontal stem.
     */
    public final float labelPadding;
    public final float[] labelPoints;

    /**
     * Draws a left-pointing arrow beside x at the reading's height, with the reading after it. In
     * dp: the tip is 3 right of x, the stem runs 6 further, the arms reach 3 across and 2 up and
     * down, and the text starts 12 right of x.
     */
    public final void drawHighLowLabel(Canvas canvas, float x, double value) {
        this.paint.setColor(this.style.markColor);
        this.paint.setStrokeWidth(1);
        this.paint.setStyle(Paint.Style.STROKE);

        float highY = mapper.valueToY(value);
        // horizontal line with an arrow head pointing at the mark
        float labelX = x + this.labelOffset;
        this.labelPoints[0] = labelX;
        this.labelPoints[1] = highY;
        this.labelPoints[2] = labelX + labelPadding;
        this.labelPoints[3] = highY;
        this.labelPoints[4] = labelX;
        this.labelPoints[5] = highY;
        this.labelPoints[6] = labelX + labelOffset;
        this.labelPoints[7] = highY - tickOffset;
        this.labelPoints[8] = labelX;
        this.labelPoints[9] = highY;
        this.labelPoints[10] = labelX + labelOffset;
        this.labelPoints[11] = highY + tickOffset;
        canvas.drawLines(this.labelPoints, this.paint);

        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setTextSize(style.markTextSize);

        String label;
        if ((Double) value != null) {
            // Two decimals: 120.0 becomes "120.00", with the default locale's decimal separator.
            label = String.format("%.2f", Arrays.copyOf(new Object[]{value}, 1));
        } else {
            label = "--";
        }
        // height / 2 is integer division; adding it to the baseline roughly centers the text on
        // the arrow line.
        int height = DisplayUtils.textHeight(this.paint, label);
        canvas.drawText(label, this.labelPoints[2] + labelOffset, highY + height / 2, this.paint);
    }
    /**
     * Two vertical segments as x, y pairs for drawLines.
     */
    public final float[] rectPoints;
    public final float[] linePoints;
    /**
     * 1 dp; used both as the candle line width and as the flat-box threshold.
     */
    public final float strokeWidth;

    /**
     * Set only by candle-mode drawData; null before the first such call.
     */
    public HighLowMark highMark;
    public HighLowMark lowMark;
    /**
     * Shared by the guide lines and the line-mode systolic line; reset before each use.
     */
    public final Path upperPath;
    public final Path fillPath;
    public final Path lowerPath;
}
