/*
 * Retries login on auth step eight, using the Boolean it receives as the final flag. The response,
 * provider and password are read from the fragment's view model as already stored there, so only
 * the flag can differ between calls.
 */
package app.auth.flow;

import com.melvotra.shop.auth.view.AuthStepEightFragment;
import com.melvotra.shop.auth.vm.AuthStepEightViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AuthStepEightToggleHandler extends Lambda implements Function1 {
    public final AuthStepEightFragment authStepEightFragment;

    public AuthStepEightToggleHandler(AuthStepEightFragment authStepEightFragment2) {
        super(1);
        this.authStepEightFragment = authStepEightFragment2;
    }

    public final Object invoke(Object obj) {
        boolean isSwitched = ((Boolean) obj).booleanValue();
        AuthStepEightFragment fragment = this.authStepEightFragment;
        int i = AuthStepEightFragment.defaultIndex;
        AuthStepEightViewModel viewModel = fragment.getViewModel();
        viewModel.login(viewModel.verifyCustomerResponse, viewModel.socialProvider, viewModel.password, isSwitched);
        return Unit.INSTANCE;
    }
}
