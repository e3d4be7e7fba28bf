/*
 * Keeps a ghost view in the scene root's overlay in step with a transition's lifecycle. Pausing
 * removes the ghost. Resuming puts it back only if it has no parent, and otherwise cancels the
 * given animator instead. Ending clears the save_overlay_view tag on transitionView, removes the
 * ghost and unregisters this listener, so no later events reach it.
 */
package app.transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class GhostViewListener extends TransitionListenerAdapter {
    public final Animator animator;
    public final ViewGroup sceneRoot;
    public final View transitionView;
    public final View ghostView;

    /**
     * The third argument becomes ghostView and the fourth becomes transitionView, so callers must
     * pass them in that order.
     */
    public GhostViewListener(Animator animator, ViewGroup sceneRoot, View view,
            View transitionView) {
        super();
        this.animator = animator;
        this.sceneRoot = sceneRoot;
        this.ghostView = view;
        this.transitionView = transitionView;
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        this.sceneRoot.getOverlay().remove(this.ghostView);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        this.transitionView.setTag(androidx.transition.R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.ghostView);
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        if (this.ghostView.getParent() == null) {
            this.sceneRoot.getOverlay().add(this.ghostView);
        } else {
            this.animator.cancel();
        }
    }
}
