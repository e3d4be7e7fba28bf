package app.auth.flow;

import app.auth2.ResendEvent;
import app.ui.ActivityScopeKt;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.view.AuthStepSixFragment;

public final class SixFragmentEventHandler extends sm.k_2 implements rm.l_2 {
    public final AuthStepSixFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ResendEvent event = (ResendEvent) obj;
        sm.i_2.e(event, "event");
        // A resend request pops the back stack up to and including step one, and every other event
        // is ignored.
        if (event instanceof ResendEvent.Requested) {
            ActivityScopeKt.findNavController(this.fragment).popBackStack(R.id.authStepOneFragment, true);
        }
        return gm.n_2.a;
    }

    public SixFragmentEventHandler(AuthStepSixFragment authStepSixFragment) {
        super(1);
        this.fragment = authStepSixFragment;
    }
}
