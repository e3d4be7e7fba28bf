/*
 * Reacts to ResendEvent values sent to the step-six fragment. A Requested event pops the
 * navigation back stack through the step-one destination, removing that destination as well as
 * everything above it. Any other event is ignored. It returns Unit so it can serve as a
 * one-argument Kotlin function.
 */
package app.auth.flow;

import app.auth2.ResendEvent;
import androidx.navigation.fragment.NavHostFragment;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.view.AuthStepSixFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SixFragmentEventHandler extends Lambda implements Function1 {
    public final AuthStepSixFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ResendEvent event = (ResendEvent) obj;
        // A null event throws here before any navigation.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof ResendEvent.Requested) {
            NavHostFragment.findNavController(this.fragment).popBackStack(R.id.authStepOneFragment, true);
        }
        return Unit.INSTANCE;
    }

    public SixFragmentEventHandler(AuthStepSixFragment authStepSixFragment) {
        super(1);
        this.fragment = authStepSixFragment;
    }
}
