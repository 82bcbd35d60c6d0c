package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;

import app.data.BloodPressureRecord;
import app.listeners.ChartDataProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chart: date labels reach the last reading in round steps; a drag and a pinch move the window as the fingers do. */
@RunWith(RobolectricTestRunner.class)
public class KLineChartViewTest {
    private KLineChartView chart;
    private ChartDataProvider data;

    @Before
    public void setUp() {
        chart = new KLineChartView(RuntimeEnvironment.getApplication(), null);
        data = chart.dataProvider;
        // 100 readings one minute apart, with ids starting at 1.
        for (int i = 0; i < 100; i++) data.items.add(new BloodPressureRecord(i + 1, 120, 80, 70, i * 60000L, "", 2));
        // 400 px wide. 40 visible items at 10 px each fill it exactly.
        chart.layout(0, 0, 400, 300);
        data.visibleCount = 40;
        data.itemWidth = 10f;
    }

    @Test
    public void labelsReachTheLastReadingInRoundSteps() {
        // all readings on screen: a label every step up to the last reading
        data.visibleCount = 100;
        Paint paint = new Paint();
        paint.setTextSize(chart.xAxisStyle.labelSize);
        // Ten items span one full date label, which limits how closely labels may sit.
        data.itemWidth = paint.measureText("0000-00-00 00:00:00") / 10;
        chart.xAxisRenderer.computeAxisValues(0, 99, 5);
        double[] labels = chart.xAxisRenderer.entries;
        double step = labels[1] - labels[0];
        double last = labels[labels.length - 1];
        // The last label is at or below the last index, less than one step from it.
        assertTrue(last <= 99 && 99 - last < step);
        // 35 readings on screen: 35 / 5 labels gives a step of 7, raised to 10
        data.visibleCount = 35;
        chart.xAxisRenderer.computeAxisValues(0, 34, 5);
        assertArrayEquals(new double[]{0, 10, 20, 30}, chart.xAxisRenderer.entries, 0);
    }

    @Test
    public void dragMovesTheWindowByTheFingersTravelWhereverTheChartSits() {
        touch(MotionEvent.ACTION_DOWN, 100);
        touch(MotionEvent.ACTION_MOVE, 60);
        touch(MotionEvent.ACTION_MOVE, 20);
        // 80 px to the left at 10 px an item
        assertEquals(8, data.startIndex);
    }

    @Test
    public void pinchZoomsByTheFingerDistanceWhateverTheirIdsAndDirection() {
        touch(MotionEvent.ACTION_DOWN, 100);
        // the first finger lifted earlier, so the two on screen have ids 1 and 2, one above the other
        pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 150);
        pinch(MotionEvent.ACTION_MOVE, 40, 170);
        // the distance grew from 100 to 130 px: 40 / 1.3 items
        assertEquals(30, data.visibleCount);
    }

    /** A one-finger event at x on a chart that sits 200 px from the screen's left edge. */
    private void touch(int action, float x) {
        // Built at screen x + 200, then shifted back. getX is then local while getRawX stays 200
        // px larger, so a chart reading raw positions would move wrongly.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x + 200, 50, 0);
        event.offsetLocation(-200, 0);
        chart.dispatchTouchEvent(event);
    }

    private void pinch(int action, float y1, float y2) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        float[] ys = {y1, y2};
        for (int i = 0; i < 2; i++) {
            // Ids start at 1, so the chart must find the fingers by index, not by assuming id 0.
            // Equal x makes the distance purely vertical.
            ids[i].id = i + 1;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i].x = 100;
            at[i].y = ys[i];
        }
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0));
    }
}
