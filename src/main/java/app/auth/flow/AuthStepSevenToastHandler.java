package app.auth.flow;

import android.content.Context;

import com.melvotra.shop.auth.view.AuthStepSevenFragment;

import app.common.ViewUtils;

/**
 * Shows a message from step seven as a toast. Nothing is shown when the fragment has no context,
 * as when it is detached.
 */
public final class AuthStepSevenToastHandler extends sm.k_2 implements rm.l_2 {
    public final AuthStepSevenFragment authStepSevenFragment;

    public AuthStepSevenToastHandler(AuthStepSevenFragment authStepSevenFragment2) {
        super(1);
        this.authStepSevenFragment = authStepSevenFragment2;
    }

    public final Object invoke(Object obj) {
        String message = (String) obj;
        sm.i_2.e(message, "message");
        Context context = this.authStepSevenFragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, message, 0);
        }
        return gm.n_2.a;
    }
}
