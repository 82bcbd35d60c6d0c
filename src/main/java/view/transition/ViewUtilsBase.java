package view.transition;

import android.view.View;

/** Base of the ViewUtils implementations: sets a view's frame and its transition visibility. */
public class ViewUtilsBase {

    public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        v.setLeft(left);
        v.setTop(top);
        v.setRight(right);
        v.setBottom(bottom);
    }

    /**
     * This fallback has no transition-only call, so it changes the view's real visibility.
     */
    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
