package app.auth.flow;

import android.content.Context;

import com.melvotra.shop.auth.view.AuthStepEightFragment;

import app.common.ViewUtils;

/**
 * Shows a message from step eight as a toast. Nothing is shown when the fragment has no context,
 * as when it is detached.
 */
public final class AuthStepEightToastHandler extends sm.k_2 implements rm.l_2 {
    public final AuthStepEightFragment authStepEightFragment;

    public AuthStepEightToastHandler(AuthStepEightFragment authStepEightFragment2) {
        super(1);
        this.authStepEightFragment = authStepEightFragment2;
    }

    public final Object invoke(Object obj) {
        String message = (String) obj;
        sm.i_2.e(message, "message");
        Context context = this.authStepEightFragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, message, 0);
        }
        return gm.n_2.a;
    }
}
