/*
 * Reads and writes a view's transition alpha, and falls back to plain alpha once View is found to
 * lack those methods.
 */
package view.transition;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi19 extends ViewUtilsBase {

    public static boolean sTransitionAlphaAvailable = true;

    @SuppressLint("NewApi")
    public float getTransitionAlpha(View view) {
        if (sTransitionAlphaAvailable) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                sTransitionAlphaAvailable = false;
            }
        }
        // Reached only when the transition alpha call is unavailable, so the regular alpha is used
        // in its place.
        return view.getAlpha();
    }

    @SuppressLint("NewApi")
    public void setTransitionAlpha(View view, float alpha) {
        if (sTransitionAlphaAvailable) {
            try {
                view.setTransitionAlpha(alpha);
                // Returning here stops the fallback setAlpha from also running after a successful
                // call.
                return;
            } catch (NoSuchMethodError e) {
                sTransitionAlphaAvailable = false;
            }
        }
        view.setAlpha(alpha);
    }
}
