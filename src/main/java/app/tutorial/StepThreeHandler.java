/*
 * On a Unit event, moves the tutorial view model to step 3 and shows step three using the value
 * that goToStep returns.
 */
package app.tutorial;

import com.melvotra.shop.referral.v3.tutorial.TutorialFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StepThreeHandler extends Lambda implements Function1 {
    public final TutorialFragment fragment;

    public StepThreeHandler(TutorialFragment tutorialFragment) {
        super(1);
        this.fragment = tutorialFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        TutorialFragment tutorialFragment = this.fragment;
        // goToStep runs before showStepThree because its result is the argument.
        tutorialFragment.showStepThree(tutorialFragment.getViewModel().goToStep(3));
        return Unit.INSTANCE;
    }
}
