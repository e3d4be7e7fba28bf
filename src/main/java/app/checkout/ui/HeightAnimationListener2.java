/*
 * Drives an expand or collapse animation by copying each value of the stored animator into the
 * height of the owner's content view on every frame.
 */
package app.checkout.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightAnimationListener2 implements ValueAnimator.AnimatorUpdateListener {

    public final ExpandingContainer owner;
    public final ValueAnimator animator;

    public HeightAnimationListener2(ExpandingContainer owner, ValueAnimator animator) {
        this.owner = owner;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ExpandingContainer container = owner;
        ValueAnimator valueAnimator = animator;
        // The cast requires an animator that produces Integer values, such as one built with
        // ofInt. The stored animator is read rather than the callback argument.
        int value = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams params = container.content.getLayoutParams();
        params.height = value;
        container.content.setLayoutParams(params);
    }
}
