package referral.ui;

import android.content.Context;

import com.melvotra.shop.referral.myreferrals.MyReferralsFragment;

import gm.n_2;

import rm.l_2;

import app.core.i_2;

import app.core.k_2;

import views.ViewUtils;

public final class ShowToastLambda extends k_2 implements l_2 {
    public final MyReferralsFragment fragment;

    public ShowToastLambda(MyReferralsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        String it = (String) object;
        i_2.e(it, "it");
        // getContext can return null before attach or after detach. The message is then dropped
        // instead of shown.
        Context context = this.fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, it, 0);
        }
        return n_2.a;
    }
}
