/*
 * Animates a view group's height between two pixel values over 200 ms, so 120 to 0 shrinks the
 * view, while equal values such as 120 to 120 start no animation.
 */
package app.checkout.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightAnimator {

    public static void animateHeight(ViewGroup group, int from, int to) {
        if (from == to) {
            return;
        }

        final ValueAnimator animator = ValueAnimator.ofInt(from, to);

        animator.addUpdateListener(new HeightAnimationListener(animator, group));
        animator.setDuration(200L);
        animator.start();
    }

}
