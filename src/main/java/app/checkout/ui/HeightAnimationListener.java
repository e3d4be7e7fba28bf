/*
 * Applies each frame of an integer ValueAnimator as the layout height of a view group, so the view
 * resizes while the animation runs.
 */
package app.checkout.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ValueAnimator animator;

    public final ViewGroup group;

    public HeightAnimationListener(final ValueAnimator animator, final ViewGroup group) {
        this.animator = animator;
        this.group = group;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        ValueAnimator valueAnimator = animator;
        final ViewGroup view = group;
        // Reads the stored animator, which HeightAnimator registers as the same one that calls
        // back; the value must be an Integer, as ofInt produces.
        final int animatedValue = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // The view must already have layout params, and setLayoutParams requests a new layout pass
        // with the new height.
        layoutParams.height = animatedValue;
        view.setLayoutParams(layoutParams);
    }
}
