/*
 * Holds a transition's running animators and a list of listeners that is made only when first
 * needed. addListener and removeListener edit that list and return the same Transition, so calls
 * can be chained.
 */
package view.transition;

import android.animation.Animator;

import java.util.ArrayList;

/** A transition: its running animators and the listeners told of its pause, resume, cancel and end. */
public class Transition {

    public interface TransitionListener {
        void onTransitionPause();

        void onTransitionResume();

        void onTransitionCancel();

        void onTransitionEnd(Transition transition);
    }

    public final ArrayList<Animator> runningAnimators = new ArrayList<>();
    public ArrayList<TransitionListener> listeners;

    public Transition addListener(TransitionListener listener) {
        // Until the first addListener, listeners is null and removeListener does nothing. Adding
        // the same listener twice keeps both entries, and removing it drops only the first.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
        return this;
    }
}
