/*
 * Sets a view's transition visibility through View.setTransitionVisibility, and falls back to the
 * parent class's version once that call turns out to be missing at runtime.
 */
package view.transition;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi23 extends ViewUtilsApi22 {

    public static boolean sTryHiddenSetTransitionVisibility = true;

    @SuppressLint("NewApi")
    @Override
    public void setTransitionVisibility(View view, int visibility) {
        if (sTryHiddenSetTransitionVisibility) {
            try {
                view.setTransitionVisibility(visibility);
                return;
            } catch (NoSuchMethodError e) {
                // The flag is static, so after one NoSuchMethodError every later call, from any
                // instance, skips the attempt for the rest of the process.
                sTryHiddenSetTransitionVisibility = false;
            }
        }
        super.setTransitionVisibility(view, visibility);
    }
}
