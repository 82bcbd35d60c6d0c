/*
 * Sets a view's four bounds in one call, and stops trying once View is found to lack that method.
 */
package view.transition;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsApi22 extends ViewUtilsApi18 {

    public static boolean sSetLeftTopRightBottomAvailable = true;

    @SuppressLint("NewApi")
    @Override
    public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        if (sSetLeftTopRightBottomAvailable) {
            try {
                v.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // After this, later calls leave the bounds unchanged.
                sSetLeftTopRightBottomAvailable = false;
            }
        }
    }

}
