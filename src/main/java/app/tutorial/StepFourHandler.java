/*
 * On a Unit event, moves the tutorial view model to step 4 and then shows step four in the
 * fragment.
 */
package app.tutorial;

import com.melvotra.shop.referral.v3.tutorial.TutorialFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StepFourHandler extends Lambda implements Function1 {
    public final TutorialFragment fragment;

    public StepFourHandler(TutorialFragment tutorialFragment) {
        super(1);
        this.fragment = tutorialFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        TutorialFragment tutorialFragment = this.fragment;
        // Unlike steps two and three, the result of goToStep is not passed to the view here.
        tutorialFragment.getViewModel().goToStep(4);
        tutorialFragment.showStepFour();
        return Unit.INSTANCE;
    }
}
