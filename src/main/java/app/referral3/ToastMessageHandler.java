package app.referral3;

import android.content.Context;

import app.util.ViewUtils;

import com.melvotra.shop.referral.v3.referrals.ReferralsV3Fragment;

import gm.n_2;

import rm.l_2;

public final class ToastMessageHandler extends sm.k_2 implements l_2<String, n_2> {
    public final ReferralsV3Fragment fragment;

    public ToastMessageHandler(ReferralsV3Fragment referralsV3Fragment) {
        this.fragment = referralsV3Fragment;
        super(1);
    }

    @Override
    public n_2 invoke(String str) {
        showMessage(str);
        return n_2.a;
    }

    /**
     * Nothing is shown when the fragment has no context, such as after detach. In that case the
     * message is dropped.
     */
    public final void showMessage(String it) {
        sm.i_2.e(it, "it");
        Context context = this.fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, it, 0);
        }
    }
}
