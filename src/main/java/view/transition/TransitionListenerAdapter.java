package view.transition;

/** A TransitionListener whose methods do nothing, for listeners that need only some of them. */
public class TransitionListenerAdapter implements Transition.TransitionListener {

    @Override
    public void onTransitionPause() {
    }

    @Override
    public void onTransitionResume() {
    }

    @Override
    public void onTransitionCancel() {
    }

    /**
     * Subclasses override only the callbacks they need, and the rest stay empty.
     */
    @Override
    public void onTransitionEnd(Transition transition) {
    }
}
