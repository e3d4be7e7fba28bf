/*
 * Reacts to social sign-in events on auth step four by moving the fragment to the next screen.
 * Each call reads the current customer from the fragment, builds a direction object and passes it
 * to AppUtils.navigateFragment with a null third argument.
 */
package app.auth.flow;

import app.auth2.SocialAuthEvent;
import app.util2.AppUtils;

import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import com.melvotra.shop.auth.view.AuthStepFourFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AuthStepFourEventHandler extends Lambda implements Function1 {

    public final AuthStepFourFragment fragment;

    public AuthStepFourEventHandler(AuthStepFourFragment f) {   super(1);
        this.fragment = f; }

    // Navigates to the next auth step depending on the emitted event.
    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException for anything that is not a SocialAuthEvent, and
        // checkNotNullParameter throws for null, both before any navigation.
        SocialAuthEvent event = (SocialAuthEvent) value;
        Intrinsics.checkNotNullParameter(event, "event");
        // Start goes to step six with the chosen provider and no user, and Cancel goes to step
        // five. Any other event leaves the screen as it is and still returns Unit.
        if (event instanceof SocialAuthEvent.Start) {
            VerifyCustomerResponse response = fragment.getCustomer();
            SocialProvider provider = ((SocialAuthEvent.Start) event).provider;

            AppUtils.navigateFragment(fragment, new ActionAuthStepFourToAuthStepSix(response, provider, null), null);
        } else if (Intrinsics.areEqual(event, SocialAuthEvent.Cancel.INSTANCE)) {
            VerifyCustomerResponse response = fragment.getCustomer();

            AppUtils.navigateFragment(fragment, new ActionAuthStepFourToAuthStepFive(response), null);
        }
        return Unit.INSTANCE;
    }
}
