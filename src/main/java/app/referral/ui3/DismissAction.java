package app.referral.ui3;

import gm.n_2;
import rm.l_2;

/**
 * Closes the bonus dialog on any event. The event value itself is ignored.
 */
public final class DismissAction extends sm.k_2 implements l_2 {
    public final IncreaseRewardsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        n_2 unit = (n_2) obj;
        sm.i_2.e(unit, "it");
        this.fragment.dismiss();
        return n_2.a;
    }

    public DismissAction(IncreaseRewardsFragment increaseRewardsFragment) {
        super(1);
        this.fragment = increaseRewardsFragment;
    }
}
