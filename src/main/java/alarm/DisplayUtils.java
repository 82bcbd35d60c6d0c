/*
 * Static helpers for measuring text height, converting dp to pixels, looking up string resources
 * and counting test-id calls. init stores the context's display metrics and resources in static
 * fields. dpToPx and getStringRes read those fields, so init must run before either. logTestId
 * keeps a running count in preferences and reports each new value to Firebase Analytics.
 */
package alarm;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.listeners.UtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayUtils {
    /**
     * Every textHeight call reuses this Rect instead of allocating one, and each call overwrites
     * its bounds.
     */
    public static final Rect tempRect = new Rect();

    /**
     * In-memory copy of the last count that logTestId computed.
     */
    public static int testIdCalls;

    public static DisplayMetrics metrics;

    public static Resources resources;


    /**
     * Sets metrics and resources, which dpToPx and getStringRes need.
     */
    public static void init(final Context context) {
        metrics = context.getResources().getDisplayMetrics();
        resources = context.getResources();
    }

    public static int textHeight(final Paint paint, final String text) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        final Rect tempRect = DisplayUtils.tempRect;
        tempRect.set(0, 0, 0, 0);
        // Measures the bounds of the whole string, so text must be non-null because its length is
        // read.
        paint.getTextBounds(text, 0, text.length(), tempRect);
        return tempRect.height();
    }

    public static float dpToPx(final float n) {
        final DisplayMetrics metrics = DisplayUtils.metrics;
        // metrics must be set (init) before any call. Otherwise an uninitialized-property
        // exception is raised.
        if (metrics != null) {
            // Example: density 2.0 turns 16 dp into 32 px.
            return n * metrics.density;
        }
        Intrinsics.throwUninitializedPropertyAccessException("metrics");
        // Never reached, because the call above always throws.
        throw null;
    }

    public static void logTestId(final Context context) {
        // The stored count plus one becomes the new count, e.g. 4 becomes 5, and that same value
        // is saved back and sent as the event's parameter.
        DisplayUtils.testIdCalls = UtilsKt.getPreference(context, "TestIdCalled", DisplayUtils.testIdCalls) + 1;
        UtilsKt.savePreference(context, "TestIdCalled", DisplayUtils.testIdCalls);
        final Bundle bundle = new Bundle();
        bundle.putInt("TestIdCalled", DisplayUtils.testIdCalls);
        FirebaseAnalytics.getInstance(context).logEvent("TestIdCalled", bundle);
    }

    public static String getStringRes(final int n) {
        final Resources resources = DisplayUtils.resources;
        String s;
        if (resources != null) {
            s = resources.getString(n);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("resources");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(s, "resources.getString(id)");
        return s;
    }

}
