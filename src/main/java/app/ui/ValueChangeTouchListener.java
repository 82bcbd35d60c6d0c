package app.ui;

import android.view.MotionEvent;
import android.view.View;

import fa.p_2;

/**
 * Marks the value changer as settled when a touch ends, so later value changes are applied.
 */
public final class ValueChangeTouchListener implements View.OnTouchListener {

    public final p_2 valueChanger;

    public ValueChangeTouchListener(p_2 valueChanger) {
        this.valueChanger = valueChanger;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        p_2 valueChanger = this.valueChanger;
        int i = AddReadingFragment.selectedCategory;
        // 1 is MotionEvent.ACTION_UP
        if (motionEvent.getAction() == 1) {
            valueChanger.r = true;
        }
        // Returns false so the picker still handles the touch itself.
        return false;
    }
}
