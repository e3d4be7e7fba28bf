/*
 * Handles tutorial events from the fragment. Done closes the tutorial by popping it off the
 * navigation back stack. ShowRewards pops it and then navigates to the rewards destination. Any
 * other event is ignored.
 */
package app.tutorial;

import android.os.Bundle;

import com.melvotra.shop.referral.v3.tutorial.TutorialFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class NavigationHandler extends Lambda implements Function1 {
    public final TutorialFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        TutorialEvent tutorialEvent = (TutorialEvent) obj;
        Intrinsics.checkNotNullParameter(tutorialEvent, "it");
        if (Intrinsics.areEqual(tutorialEvent, TutorialEvent.Done.INSTANCE)) {
            NavHostFragment.findNavController(this.fragment).popBackStack();
        } else if (Intrinsics.areEqual(tutorialEvent, TutorialEvent.ShowRewards.INSTANCE)) {
            // Popping first makes the rewards screen replace the tutorial, so backing out of
            // rewards does not return to it.
            NavHostFragment.findNavController(this.fragment).popBackStack();
            // Empty arguments bundle, with no nav options and no navigator extras.
            NavHostFragment.findNavController(this.fragment).navigate(com.melvotra.shop.R.id.action_nav_to_rewardsFragment, new Bundle(), null, null);
        }
        return Unit.INSTANCE;
    }

    public NavigationHandler(TutorialFragment tutorialFragment) {
        super(1);
        this.fragment = tutorialFragment;
    }
}
