package app.rewards;

import android.content.Context;

import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressFragment;

import gm.n_2;

import rm.l_2;

import app.core.k_2;

import util.ViewUtils;

/**
 * One-argument function (super(1)) that shows its string argument as a toast over the fragment.
 */
public final class ToastMessageHandler extends k_2 implements l_2 {
    public final RewardsProgressFragment fragment;

    public ToastMessageHandler(RewardsProgressFragment rewardsProgressFragment) {
        super(1);
        this.fragment = rewardsProgressFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        sm.i_2.e(str, "it");
        Context context = this.fragment.getContext();
        // getContext can return null; the message is then dropped.
        if (context != null) {
            ViewUtils.showToast(context, str, 0);
        }
        return n_2.a;
    }
}
