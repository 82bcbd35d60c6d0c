/*
 * Holds the blood-pressure records a chart draws and an index window into them. addItems fills or
 * prepends records and moves startIndex so the same records stay in view. updateIndex maps a touch
 * x position to the record under it, clamped to the list. The viewport rectangle supplies the left
 * edge for that mapping, and itemWidth is the divisor, so it is expected to be positive before
 * updateIndex runs.
 */
package app.listeners;

import android.graphics.PointF;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.data.BloodPressureRecord;

public final class ChartDataProvider {
    public final RectBounds viewport;
    public PointF anchor;
    public ArrayList<BloodPressureRecord> items;
    public int visibleCount;
    public int maxItems;
    public int lastIndex;
    public int spacing;
    public float itemWidth;
    public int startIndex;
    public boolean loaded;

    public final void addItems(ArrayList<BloodPressureRecord> list, int index) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (this.items.size() == 0) {
            this.items.addAll(list);
            // First load: start so the last visibleCount records show. For example, 25 records
            // with visibleCount 10 give startIndex 15 and lastIndex 24.
            this.startIndex = this.items.size() > this.visibleCount ? this.items.size() - this.visibleCount : 0;
            this.lastIndex = this.items.size() - 1;
            if (this.lastIndex < 0) {
                this.lastIndex = 0;
            }
        } else {
            // Later loads insert at index, and startIndex shifts by the inserted count, which
            // keeps the same records in view when index is at or before startIndex.
            this.items.addAll(index, list);
            int previousStart = this.startIndex;
            this.startIndex = previousStart + list.size();
        }

    }

    public ChartDataProvider(RectBounds viewport) {
        this.viewport = viewport;
        this.items = new ArrayList<>();
        this.visibleCount = 10;
        this.maxItems = 80;
        this.spacing = 10;
        this.anchor = new PointF(0.0F, -1.0F);
    }

    public final void updateIndex(float x) {
        // Counts item slots from the viewport's left edge to x, rounded up. With left 0, itemWidth
        // 20 and x 45, 45/20 = 2.25 becomes 3, so lastIndex is startIndex + 2, capped at the last
        // record and floored at 0.
        int offset = (int) Math.ceil(((double) x - viewport.getLeft()) / (double) itemWidth);
        lastIndex = Math.min(startIndex + offset - 1, this.items.size() - 1);
        if (lastIndex < 0) {
            lastIndex = 0;
        }

    }
}
