package app.auth.flow;

import android.content.Context;

import app.ui.ViewUtils;

import com.melvotra.shop.auth.view.AuthStepSixFragment;

public final class SixFragmentToastHandler extends sm.k_2 implements rm.l_2 {
    public final AuthStepSixFragment fragment;

    /**
     * Shows the message as a short toast, and does nothing when the fragment has no context, such
     * as after detach.
     */
    @Override
    public final Object invoke(Object obj) {
        String message = (String) obj;
        sm.i_2.e(message, "message");
        Context context = fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, message, 0);
        }
        return gm.n_2.a;
    }

    public SixFragmentToastHandler(AuthStepSixFragment authStepSixFragment) {
        super(1);
        this.fragment = authStepSixFragment;
    }
}
