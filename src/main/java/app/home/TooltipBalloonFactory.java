/*
 * Builds the tooltip balloon for the home screen: a layout_tooltip balloon sized to its content,
 * with white text on blue and an arrow on top. It uses an overshoot animation, follows the
 * context's right-to-left setting, is tied to the given lifecycle owner, and dismisses on an
 * outside touch or a tap.
 */
package app.home;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.melvotra.shop.R;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonSizeSpec;
import ui.ActivityScopeKt;

public final class TooltipBalloonFactory extends Balloon.Factory {
    @Override
    public final Balloon create(Context context, LifecycleOwner lifecycleOwner) {
        Balloon.Builder builder = new Balloon.Builder(context);
        builder.setLayout(R.layout.layout_tooltip);
        builder.setArrowSize(12);
        builder.setHeight(BalloonSizeSpec.WRAP);
        builder.setWidth(BalloonSizeSpec.WRAP);
        builder.setArrowOrientation(ArrowOrientation.TOP);
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
        builder.setArrowPosition(0.1f);
        builder.setTextSize(15.0f);
        builder.setCornerRadius(5.0f);
        builder.setPadding(40);
        builder.setTextColor(ContextCompat.getColor(context, R.color.white));
        builder.setBackgroundColor(ContextCompat.getColor(context, R.color.blue));
        builder.setBalloonAnimation(BalloonAnimation.OVERSHOOT);
        builder.setDismissWhenTouchOutside(true);
        builder.setRtlSupports(ActivityScopeKt.isRtlLayout(context));
        // Binding to the lifecycle owner lets the balloon dismiss itself when that owner is
        // destroyed.
        builder.setLifecycleOwner(lifecycleOwner);
        builder.setDismissWhenClicked(true);
        // The builder keeps the last value given, so the balloon is built with text size 10, not
        // 15.
        builder.setTextSize(10.0f);
        return builder.build();
    }
}
