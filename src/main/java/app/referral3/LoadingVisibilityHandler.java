package app.referral3;

import app.databinding.ReferralBinding4;

import com.melvotra.shop.referral.v3.referrals.ReferralsV3Fragment;

import gm.n_2;

import rm.l_2;

public final class LoadingVisibilityHandler extends sm.k_2 implements l_2<Boolean, n_2> {
    public final ReferralsV3Fragment fragment;

    public LoadingVisibilityHandler(ReferralsV3Fragment referralsV3Fragment) {
        this.fragment = referralsV3Fragment;
        super(1);
    }

    @Override
    public n_2 invoke(Boolean bool) {
        updateVisibility(bool);
        return n_2.a;
    }

    /**
     * Only a true value changes the views: the header view is hidden (8 is View.GONE) and the
     * content view is shown (0 is View.VISIBLE). A false value leaves both as they are.
     */
    public final void updateVisibility(Boolean bool) {
        if (bool.booleanValue()) {
            ReferralBinding4 binding = this.fragment.binding;
            if (binding == null) {
                // The binding must be set before this runs, or the call fails here.
                sm.i_2.k("binding");
                throw null;
            }
            binding.headerBinding.e.setVisibility(8);
            ReferralBinding4 binding1 = this.fragment.binding;
            if (binding1 == null) {
                sm.i_2.k("binding");
                throw null;
            }
            binding1.contentBinding.e.setVisibility(0);
        }
    }
}
