/*
 * Routes each VerifyEvent from the step-three screen to a navigation or OTP action. Verified and
 * Rejected move to steps six and seven, carrying the event's customer and the fragment's
 * socialProvider. NeedsSetup moves to step four. SignedIn unwinds the stack through step one. Idle
 * restarts at step two or step one, and Closed starts the SMS retriever. Events of any other kind
 * match no branch, and nothing happens.
 */
package app.auth.flow;

import android.os.Bundle;

import androidx.navigation.NavOptions;

import app.auth2.VerifyEvent;
import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtils;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.view.AuthStepThreeFragment;
import com.melvotra.shop.autofetchotp.AutoOtpReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ThreeFragmentEventHandler extends Lambda implements Function1 {
    public final AuthStepThreeFragment fragment;

    public ThreeFragmentEventHandler(AuthStepThreeFragment authStepThreeFragment) {
        super(1);
        this.fragment = authStepThreeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VerifyEvent event = (VerifyEvent) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof VerifyEvent.Verified) {
            AuthStepThreeFragment authStepThreeFragment = this.fragment;
            // The third direction argument is null, so step six receives no user on this path.
            AppUtils.navigateFragment(authStepThreeFragment, new ActionAuthStepThreeToSix(((VerifyEvent.Verified) event).customer, authStepThreeFragment.socialProvider, null), null);
        } else if (event instanceof VerifyEvent.Rejected) {
            AuthStepThreeFragment authStepThreeFragment2 = this.fragment;
            AppUtils.navigateFragment(authStepThreeFragment2, new ActionAuthStepThreeToSeven(((VerifyEvent.Rejected) event).customer, authStepThreeFragment2.socialProvider), null);
        } else {
            if (Intrinsics.areEqual(event, VerifyEvent.SignedIn.INSTANCE)) {
                // With inclusive set to true, the step-one destination is removed along with
                // everything above it.
                NavHostFragment.findNavController(this.fragment).popBackStack(R.id.authStepOneFragment, true);
            } else if (Intrinsics.areEqual(event, VerifyEvent.Idle.INSTANCE)) {
                // Return to the social login step when a provider was chosen, otherwise to the first step
                int destinationId = this.fragment.socialProvider != null ? R.id.authStepTwoFragment : R.id.authStepOneFragment;
                Bundle bundle = new Bundle();
                // The key is written even when socialProvider is null, so the target destination
                // always finds it.
                bundle.putSerializable("socialProvider", this.fragment.socialProvider);
                // popUpTo is the destination itself with inclusive set to true, so an existing
                // entry for it is removed before the new one is pushed rather than stacked. The
                // four -1 values mean no animation resources.
                NavOptions navOptions = new NavOptions(false, false, destinationId, true, false, -1, -1, -1, -1);
                NavHostFragment.findNavController(this.fragment).navigate(destinationId, bundle, navOptions, null);
            } else if (event instanceof VerifyEvent.NeedsSetup) {
                AuthStepThreeFragment authStepThreeFragment3 = this.fragment;
                AppUtils.navigateFragment(authStepThreeFragment3, new ActionAuthStepThreeToAuthStepFour(((VerifyEvent.NeedsSetup) event).customer), null);
            } else if (Intrinsics.areEqual(event, VerifyEvent.Closed.INSTANCE)) {
                AutoOtpReader autoOtpReader = this.fragment.autoOtpReader;
                // If autoOtpReader is still null, Kotlin's uninitialized-property exception is
                // raised. That call always throws, so the throw null below is never reached.
                if (autoOtpReader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("autoOtpReader");
                    throw null;
                }
                autoOtpReader.getSmsRetrieverClient().startSmsRetriever();
            }
        }
        return Unit.INSTANCE;
    }
}
