/*
 * Continues a successful social login once a Boolean choice arrives. It navigates from step eight
 * to step three with the captured event's customer and provider, plus the Boolean it is invoked
 * with.
 */
package app.auth.flow;

import com.melvotra.shop.auth.view.AuthStepEightFragment;

import app.auth2.AuthEvent;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AuthStepEightSubmitHandler extends Lambda implements Function1 {
    public final AuthStepEightFragment authStepEightFragment;
    public final AuthEvent event;

    public AuthStepEightSubmitHandler(AuthStepEightFragment authStepEightFragment2, AuthEvent authEvent) {
        super(1);
        this.authStepEightFragment = authStepEightFragment2;
        this.event = authEvent;
    }

    public final Object invoke(Object obj) {
        // The stored event is cast to SocialLoginSuccess on every call, so building this handler
        // with another event type makes invoke throw ClassCastException.
        AppUtils.navigateFragment(this.authStepEightFragment, new ActionAuthStepEightToAuthStepThree(((AuthEvent.SocialLoginSuccess) this.event).customer, ((AuthEvent.SocialLoginSuccess) this.event).provider, ((Boolean) obj).booleanValue()), null);
        return Unit.INSTANCE;
    }
}
