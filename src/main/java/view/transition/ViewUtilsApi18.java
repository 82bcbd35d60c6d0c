/*
 * Forwards conversions of a matrix between a view's local and global coordinates to View. Each
 * conversion stops being tried once View is found to lack that method.
 */
package view.transition;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewUtilsApi18 extends ViewUtilsApi19 {

    public static boolean sTransformToGlobalAvailable = true;
    public static boolean sTransformToLocalAvailable = true;

    @SuppressLint("NewApi")
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        // After a NoSuchMethodError, later calls skip the view call and leave the matrix
        // unchanged.
        if (sTransformToGlobalAvailable) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                sTransformToGlobalAvailable = false;
            }
        }
    }

    @SuppressLint("NewApi")
    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (sTransformToLocalAvailable) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                sTransformToLocalAvailable = false;
            }
        }
    }
}
