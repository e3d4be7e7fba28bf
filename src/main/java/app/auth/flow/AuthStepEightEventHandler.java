/*
 * Routes authentication events raised on auth step eight to the matching screen action. Back pops
 * the navigation stack. Skip and successful social login first show a consent dialog, and its
 * Boolean choice drives the next step. A required social login or a submitted phone number
 * navigates straight on. Events of any other type are ignored, and the handler always returns
 * Unit.
 */
package app.auth.flow;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.view.AuthStepEightFragment;

import app.auth2.AuthEvent;
import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AuthStepEightEventHandler extends Lambda implements Function1 {
    public final AuthStepEightFragment authStepEightFragment;

    public AuthStepEightEventHandler(AuthStepEightFragment authStepEightFragment2) {
        super(1);
        this.authStepEightFragment = authStepEightFragment2;
    }

    public final Object invoke(Object obj) {
        AuthEvent event = (AuthEvent) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof AuthEvent.Back) {
            // The true argument also pops the auth step one destination, removing every entry down
            // to and including it.
            NavHostFragment.findNavController(this.authStepEightFragment).popBackStack(R.id.authStepOneFragment, true);
        } else if (Intrinsics.areEqual(event, AuthEvent.Skip.INSTANCE)) {
            AuthStepEightFragment fragment = this.authStepEightFragment;
            AuthStepEightFragment.showConsentDialog(fragment, new AuthStepEightToggleHandler(fragment));
        } else if (event instanceof AuthEvent.SocialLoginRequired) {
            // Passes false as the third argument, whereas the social-login-success branch passes
            // the consent dialog's choice.
            AppUtils.navigateFragment(this.authStepEightFragment, new ActionAuthStepEightToAuthStepThree(((AuthEvent.SocialLoginRequired) event).customer, ((AuthEvent.SocialLoginRequired) event).provider, false), null);
        } else if (event instanceof AuthEvent.SocialLoginSuccess) {
            AuthStepEightFragment fragment2 = this.authStepEightFragment;
            AuthStepEightFragment.showConsentDialog(fragment2, new AuthStepEightSubmitHandler(fragment2, event));
        } else if (event instanceof AuthEvent.PhoneSubmitted) {
            AuthStepEightFragment fragment3 = this.authStepEightFragment;
            AuthEvent.PhoneSubmitted phoneSubmitted = (AuthEvent.PhoneSubmitted) event;
            String phoneNumber = phoneSubmitted.phoneNumber;
            String countryCode = phoneSubmitted.countryCode;
            // Throws if the event carries a null phone number; the country code is passed on
            // unchecked.
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            AppUtils.navigateFragment(fragment3, new ActionAuthStepEightToForgotPasswordVerification(phoneNumber, countryCode), null);
        }
        return Unit.INSTANCE;
    }
}
