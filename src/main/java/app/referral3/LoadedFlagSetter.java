package app.referral3;

import gm.n_2;

import rm.l_2;

public final class LoadedFlagSetter extends sm.k_2 implements l_2<n_2, n_2> {
    public final ReferralLoadMoreListener listener;

    public LoadedFlagSetter(ReferralLoadMoreListener referralLoadMoreListener) {
        this.listener = referralLoadMoreListener;
        super(1);
    }

    /**
     * Each unit event marks the load-more listener as loaded.
     */
    @Override
    public n_2 invoke(n_2 unit) {
        sm.i_2.e(unit, "it");
        this.listener.loaded = true;
        return n_2.a;
    }
}
