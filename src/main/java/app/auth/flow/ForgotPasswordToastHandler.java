package app.auth.flow;

import android.content.Context;

import com.melvotra.shop.auth.view.ForgotPasswordVerificationFragment;

import app.common.ViewUtils;

/**
 * Shows a message from forgot-password verification as a toast. Nothing is shown when the fragment
 * has no context, as when it is detached.
 */
public final class ForgotPasswordToastHandler extends sm.k_2 implements rm.l_2 {
    public final ForgotPasswordVerificationFragment forgotPasswordVerificationFragment;

    public ForgotPasswordToastHandler(ForgotPasswordVerificationFragment forgotPasswordVerificationFragment2) {
        super(1);
        this.forgotPasswordVerificationFragment = forgotPasswordVerificationFragment2;
    }

    public final Object invoke(Object obj) {
        String message = (String) obj;
        sm.i_2.e(message, "message");
        Context context = this.forgotPasswordVerificationFragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, message, 0);
        }
        return gm.n_2.a;
    }
}
