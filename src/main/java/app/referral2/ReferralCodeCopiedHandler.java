package app.referral2;

import android.widget.Toast;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3Fragment;

import rm.l_2;
import app.core.k_2;

public final class ReferralCodeCopiedHandler extends k_2 implements l_2 {
    public final MyReferralsV3Fragment fragment;

    public ReferralCodeCopiedHandler(MyReferralsV3Fragment myReferralsV3Fragment) {
        super(1);
        this.fragment = myReferralsV3Fragment;
    }

    @Override // rm.l_2
    public final Object invoke(Object obj) {
        sm.i_2.e((String) obj, "it");
        // The copied code is only null-checked. requireContext throws if the fragment is detached,
        // and 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.requireContext(), R.string.referral_code_copied, 0).show();
        return gm.n_2.a;
    }
}
