/*
 * Groups thin static forwards to androidx.core's ViewCompat by area: clip bounds, accessibility
 * live region and relative padding. None of them adds logic of its own. Beside them sits a shared
 * per-view map of ViewInfo.
 */
package core;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** View helpers that go through androidx.core's ViewCompat. */
public final class ViewSupport {

    /**
     * Keys are held weakly, so an entry goes away once its View is otherwise unreachable.
     * WeakHashMap is not synchronized, so use from several threads needs outside locking.
     */
    public static final WeakHashMap<View, ViewInfo> viewInfos = new WeakHashMap<>();

    public static final class ClipBounds {
        public static Rect getClipBounds(View view) {
            return ViewCompat.getClipBounds(view);
        }

        public static void setClipBounds(View view, Rect clipBounds) {
            ViewCompat.setClipBounds(view, clipBounds);
        }
    }

    public static final class AccessibilityImpl {
        public static void setLiveRegion(View view, int mode) {
            ViewCompat.setAccessibilityLiveRegion(view, mode);
        }
    }

    public static final class PaddingImpl {
        public static int getPaddingStart(View view) {
            return ViewCompat.getPaddingStart(view);
        }

        public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }
}
