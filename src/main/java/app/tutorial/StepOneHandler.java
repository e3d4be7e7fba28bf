/*
 * On a Unit event, moves the tutorial view model to step 1 and then shows step one in the
 * fragment.
 */
package app.tutorial;

import com.melvotra.shop.referral.v3.tutorial.TutorialFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StepOneHandler extends Lambda implements Function1 {
    public final TutorialFragment fragment;

    public StepOneHandler(TutorialFragment tutorialFragment) {
        super(1);
        this.fragment = tutorialFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        TutorialFragment tutorialFragment = this.fragment;
        // The view model is updated first, and showStepOne takes no value from it.
        tutorialFragment.getViewModel().goToStep(1);
        tutorialFragment.showStepOne();
        return Unit.INSTANCE;
    }
}
