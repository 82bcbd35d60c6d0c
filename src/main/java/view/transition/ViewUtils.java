/*
 * Chooses, once at class load, the ViewUtilsApi class that matches the running Android version,
 * and routes the view helpers through it. ALPHA exposes transition alpha as an animatable Property
 * that reads and writes through IMPL, and setLeftTopRightBottom forwards to IMPL.
 */
package view.transition;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import core.ViewSupport;

public final class ViewUtils {

    public static final Property<View, Float> ALPHA = new TranslationAlphaProperty();
    /**
     * Set exactly once in the static block; every helper here dispatches through it.
     */
    public static final ViewUtilsApi18 IMPL;

    static {
        // Levels are checked from newest down and the first match wins: API 30 gets
        // ViewUtilsApi29, and API 22 gets ViewUtilsApi22.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            IMPL = new ViewUtilsApi29();
        }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            IMPL = new ViewUtilsApi23();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            IMPL = new ViewUtilsApi22();
        } else {
            IMPL = new ViewUtilsApi18();
        }
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return ViewSupport.ClipBounds.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect clipBounds) {
                ViewSupport.ClipBounds.setClipBounds(view, clipBounds);
            }
        };
    }

    private static class TranslationAlphaProperty extends Property<View, Float> {
        TranslationAlphaProperty() {
            // The name is only the Property's label; the values pass through IMPL.
            super(Float.class, "translationAlpha");
        }

        @Override
        final public Float get(View object) {
            return IMPL.getTransitionAlpha(object);
        }

        @Override
        final public void set(View view, Float alpha) {
            IMPL.setTransitionAlpha(view, alpha);
        }
    }

    public static void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(v, left, top, right, bottom);
    }
}
