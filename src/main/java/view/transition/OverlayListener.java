/*
 * Follows a TransitionSet's lifecycle for a ghost view that sits in the scene root's overlay for
 * originalView. On resume it adds the ghost back if it has no parent. If the ghost is still
 * attached, it instead cancels the set's running animators and tells each listener the transition
 * was cancelled. On end it also clears the save_overlay_view tag on originalView and unregisters
 * itself from the transition passed in.
 */
package view.transition;

import android.view.View;
import android.view.ViewGroup;

import bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor.R;

import java.util.ArrayList;

/**
 * Keeps a view in the scene root's overlay and removes it when the transition pauses or ends.
 */
public final class OverlayListener extends TransitionListenerAdapter {
    public final View ghostView;
    public final View originalView;
    public final ViewGroup sceneRoot;
    public final TransitionSet transition;

    public OverlayListener(TransitionSet transition, ViewGroup sceneRoot, View ghostView, View originalView) {
        super();
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.ghostView = ghostView;
        this.originalView = originalView;
    }

    @Override
    public final void onTransitionPause() {
        sceneRoot.getOverlay().remove(ghostView);
    }

    @Override
    public final void onTransitionResume() {
        // No parent means the ghost is out of the overlay, for example after a pause, so it is
        // added back.
        if (ghostView.getParent() == null) {
            sceneRoot.getOverlay().add(ghostView);
        } else {
            // Cancel the running animators, then notify a copy of the listeners.
            int size = transition.runningAnimators.size();
            while (--size >= 0) {
                transition.runningAnimators.get(size).cancel();
            }
            ArrayList<Transition.TransitionListener> listeners = transition.listeners;
            if (listeners != null && listeners.size() > 0) {
                // The loop runs over a clone, so listeners that remove themselves during
                // onTransitionCancel do not disturb it.
                ArrayList<Transition.TransitionListener> listenersCopy =
                        (ArrayList<Transition.TransitionListener>) transition.listeners.clone();
                int count = listenersCopy.size();
                for (int i = 0; i < count; i++) {
                    listenersCopy.get(i).onTransitionCancel();
                }
            }
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        originalView.setTag(R.id.save_overlay_view, null);
        sceneRoot.getOverlay().remove(ghostView);
        transition.removeListener(this);
    }
}
