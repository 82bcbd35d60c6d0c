package alarm;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.listeners.UtilsKt;
import fa.i_2;

public final class DisplayUtils {
    /**
     * This shared Rect is reused on every call, so textHeight is not safe to call at the same time
     * from several threads.
     */
    public static final Rect tempRect = new Rect();

    public static int testIdCalls;

    public static DisplayMetrics metrics;

    public static Resources resources;


    public static int textHeight(final Paint paint, final String text) {
        i_2.e(paint, "paint");
        final Rect tempRect = DisplayUtils.tempRect;
        // The Rect is reset first so that leftover bounds from an earlier call cannot leak into
        // the result.
        tempRect.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), tempRect);
        return tempRect.height();
    }

    public static float dpToPx(final float n) {
        final DisplayMetrics metrics = DisplayUtils.metrics;
        // metrics must be set before any call. Otherwise i_2.h is called and throw null raises an
        // exception.
        if (metrics != null) {
            return n * metrics.density;
        }
        i_2.h("metrics");
        throw null;
    }

    public static void logTestId(final Context context) {
        // The stored count is read back and incremented, so the total persists across process
        // restarts. A stored 2 becomes 3.
        DisplayUtils.testIdCalls = ((Integer) UtilsKt.getPreference(context, "TestIdCalled", DisplayUtils.testIdCalls)).intValue() + 1;
        UtilsKt.savePreference(context, "TestIdCalled", DisplayUtils.testIdCalls);
        final Bundle bundle = new Bundle();
        bundle.putInt("TestIdCalled", DisplayUtils.testIdCalls);
        // The updated count is also logged as an analytics event with the same name.
        FirebaseAnalytics.getInstance(context).a(bundle, "TestIdCalled");
    }

    public static String getStringRes(final int n) {
        final Resources resources = DisplayUtils.resources;
        String s;
        // resources must be assigned before use, or the call fails just as dpToPx does.
        if (resources != null) {
            s = resources.getString(n);
        } else {
            i_2.h("resources");
            throw null;
        }
        i_2.d(s, "resources.getString(id)");
        return s;
    }

}
