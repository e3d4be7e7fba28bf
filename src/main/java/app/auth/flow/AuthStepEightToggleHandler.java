package app.auth.flow;

import com.melvotra.shop.auth.view.AuthStepEightFragment;
import com.melvotra.shop.auth.vm.AuthStepEightViewModel;

/**
 * Result handler for the consent dialog on the skip path. It continues sign-up with the data
 * already held in the view model plus the switch state.
 */
public final class AuthStepEightToggleHandler extends sm.k_2 implements rm.l_2 {
    public final AuthStepEightFragment authStepEightFragment;

    public AuthStepEightToggleHandler(AuthStepEightFragment authStepEightFragment2) {
        super(1);
        this.authStepEightFragment = authStepEightFragment2;
    }

    public final Object invoke(Object obj) {
        // A null result would throw NullPointerException when unboxed.
        boolean isSwitched = ((Boolean) obj).booleanValue();
        AuthStepEightFragment fragment = this.authStepEightFragment;
        int i = AuthStepEightFragment.defaultIndex;
        AuthStepEightViewModel viewModel = fragment.getViewModel();
        viewModel.continueSignUp(viewModel.verifyCustomerResponse, viewModel.socialProvider, viewModel.user, isSwitched);
        return gm.n_2.a;
    }
}
