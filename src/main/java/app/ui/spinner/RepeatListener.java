package app.ui.spinner;

import android.animation.Animator;

public final class RepeatListener implements Animator.AnimatorListener {
    public final ArcSpinnerDrawable owner;

    public RepeatListener(ArcSpinnerDrawable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Alternate growing and shrinking the arc; shift the start each time it flips to reverse
        owner.reverse = !owner.reverse;
        // This runs on sweep repeats, when arc restarts at 0. Adding 60 works because 300 ≡ -60
        // mod 360, so the 30-degree arc continues exactly where it ended.
        if (owner.reverse) {
            owner.baseRotateDegrees = (owner.baseRotateDegrees + 60) % 360;
        }
    }
}
