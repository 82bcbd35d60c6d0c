/*
 * Sets the shared flag to true when a finger lifts from a picker, which lets
 * PickerValueChangeListener apply the changes that follow.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Ref;

public final class ValueChangeTouchListener implements View.OnTouchListener {

    public final Ref.BooleanRef valueChanger;

    public ValueChangeTouchListener(Ref.BooleanRef valueChanger) {
        this.valueChanger = valueChanger;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Ref.BooleanRef valueChanger = this.valueChanger;
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            valueChanger.element = true;
        }
        // Returning false leaves the event unconsumed, so the picker still handles the touch
        // itself.
        return false;
    }
}
