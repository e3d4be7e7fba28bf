/*
 * Passes each Pair it receives to TutorialFragment.renderStep for the fragment it was built with,
 * so the step view is redrawn for that value.
 */
package app.tutorial;

import com.melvotra.shop.referral.v3.tutorial.TutorialFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;

public final class ProgressRefreshHandler extends Lambda implements Function1 {
    public final TutorialFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Pair booleanPair = (Pair) obj;
        // A null Pair fails here, before renderStep is called.
        Intrinsics.checkNotNullParameter(booleanPair, "it");
        TutorialFragment.renderStep(this.fragment, booleanPair);
        return Unit.INSTANCE;
    }

    public ProgressRefreshHandler(TutorialFragment tutorialFragment) {
        super(1);
        this.fragment = tutorialFragment;
    }
}
