package app.home;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import app.auth.ActionParser;
import com.melvotra.shop.R;
import com.skydoves.balloon.Balloon;
import kotlin.jvm.internal.Intrinsics;
import ui.ActivityScopeKt;

/**
 * Builds the tooltip balloon. Sizes are given in dp and converted to pixels.
 */
public final class TooltipBalloonFactory extends Balloon.Factory {
    @Override
    public final Balloon create(Context context, LifecycleOwner lifecycleOwner) {
        Balloon.Builder builder = new Balloon.Builder(context);
        builder.z = R.layout.layout_tooltip;
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        // Unit 1 is dp. Resources.getSystem() uses the system display metrics, not the context's,
        // so per-context density overrides are ignored. At density 2.0, 12 dp gives 24 px.
        builder.g = ActionParser.toInt(TypedValue.applyDimension(1, 12, system.getDisplayMetrics()));
        Resources system1 = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system1, "Resources.getSystem()");
        builder.c = ActionParser.toInt(TypedValue.applyDimension(1, Integer.MIN_VALUE, system1.getDisplayMetrics()));
        Resources system2 = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system2, "Resources.getSystem()");
        builder.a = ActionParser.toInt(TypedValue.applyDimension(1, Integer.MIN_VALUE, system2.getDisplayMetrics()));
        builder.k = 2;
        builder.i = 2;
        builder.h = 0.1f;
        // Assigned again below; the later 10.0f is the value the Balloon receives.
        builder.q = 15.0f;
        Resources system3 = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system3, "Resources.getSystem()");
        builder.n = TypedValue.applyDimension(1, 5.0f, system3.getDisplayMetrics());
        Resources system4 = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system4, "Resources.getSystem()");
        builder.d = ActionParser.toInt(TypedValue.applyDimension(1, 40, system4.getDisplayMetrics()));
        builder.p = ContextCompat.getColor(context, R.color.white);
        builder.m = ContextCompat.getColor(context, R.color.blue);
        builder.K = 5;
        builder.A = true;
        builder.B = ActivityScopeKt.isRtlLayout(context);
        // The balloon follows this owner's lifecycle.
        builder.H = lifecycleOwner;
        builder.E = true;
        builder.q = 10.0f;
        return new Balloon(context, builder);
    }
}
