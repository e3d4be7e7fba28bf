/*
 * On a Unit event, moves the tutorial view model to step 2 and shows step two using the value that
 * goToStep returns.
 */
package app.tutorial;

import com.melvotra.shop.referral.v3.tutorial.TutorialFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StepTwoHandler extends Lambda implements Function1 {
    public final TutorialFragment fragment;

    public StepTwoHandler(TutorialFragment tutorialFragment) {
        super(1);
        this.fragment = tutorialFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        TutorialFragment tutorialFragment = this.fragment;
        // goToStep runs before showStepTwo because its result is the argument.
        tutorialFragment.showStepTwo(tutorialFragment.getViewModel().goToStep(2));
        return Unit.INSTANCE;
    }
}
