package app.auth.flow;

import android.content.Context;

import app.ui.ViewUtils;

import com.melvotra.shop.auth.view.AuthStepFourFragment;

public final class FourFragmentToastHandler extends sm.k_2 implements rm.l_2 {
    public final AuthStepFourFragment fragment;

    public FourFragmentToastHandler(AuthStepFourFragment authStepFourFragment) {
        super(1);
        this.fragment = authStepFourFragment;
    }

    /**
     * Shows the text as a short toast, and is skipped when the fragment has no context, for
     * example after detach.
     */
    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        sm.i_2.e(it, "it");
        Context context = this.fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, it, 0);
        }
        return gm.n_2.a;
    }
}
