package app.transition;

import android.view.View;
import android.view.ViewGroup;

/**
 * Takes the ghost out of the scene root's overlay on pause and end, and puts it back on resume.
 */
public final class GhostViewListener extends TransitionListenerAdapter {
    public final TransitionAnimator animator;
    public final ViewGroup sceneRoot;
    public final View transitionView;
    public final View ghostView;

    public GhostViewListener(TransitionAnimator animator, ViewGroup sceneRoot, View view,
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
        this.transitionView.setTag(TransitionIds.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.ghostView);
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        if (this.ghostView.getParent() == null) {
            this.sceneRoot.getOverlay().add(this.ghostView);
        } else {
            // The ghost still has a parent, so it is not added again and the animator is cancelled
            // instead.
            this.animator.cancel();
        }
    }
}
