/*
 * Has the same body as ProgressRefreshHandler: each Pair it receives goes to
 * TutorialFragment.renderStep for its fragment.
 */
package app.tutorial;

import com.melvotra.shop.referral.v3.tutorial.TutorialFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;

public final class ProgressUpdateHandler extends Lambda implements Function1 {
    public final TutorialFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Pair booleanPair = (Pair) obj;
        // A null Pair throws here, before any rendering.
        Intrinsics.checkNotNullParameter(booleanPair, "it");
        TutorialFragment.renderStep(this.fragment, booleanPair);
        return Unit.INSTANCE;
    }

    public ProgressUpdateHandler(TutorialFragment tutorialFragment) {
        super(1);
        this.fragment = tutorialFragment;
    }
}
