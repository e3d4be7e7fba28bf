package referral.ui;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.myreferrals.MyReferralsFragment;

import gm.n_2;

import rm.l_2;

import app.core.i_2;

import app.core.k_2;

import app.util2.AppUtils;

public final class NavigateToRewardsProgress extends k_2 implements l_2 {
    public final MyReferralsFragment fragment;

    public NavigateToRewardsProgress(MyReferralsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        n_2 it = (n_2) object;
        i_2.e(it, "it");
        // The incoming value is only a trigger. The direction carries just the action id, so
        // rewardsProgressFragment receives nothing from this call.
        androidx.navigation.a_2 navDirection = new androidx.navigation.a_2(R.id.action_myReferralsFragment_to_rewardsProgressFragment);
        AppUtils.navigateFragment(this.fragment, navDirection, null);
        return n_2.a;
    }
}
