package app.auth.flow;

import android.content.Context;

import ui.ViewUtils;

import com.melvotra.shop.auth.view.AuthStepThreeFragment;

public final class AuthStepThreeShowToast extends sm.k_2 implements rm.l_2 {
    public final AuthStepThreeFragment fragment;

    public AuthStepThreeShowToast(AuthStepThreeFragment f) {   super(1);
        this.fragment = f; }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        sm.i_2.e(it, "it");
        Context context = fragment.getContext();
        // getContext() can be null once the fragment is detached, and the message is then dropped
        // without a toast.
        if (context != null) {
            ViewUtils.showToast(context, it, 0);
        }
        return gm.n_2.a;
    }
}
