package app.referral2;

import com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3Fragment;

import app.auth.FragmentResultUtils;
import n9.BundleUtils;
import app.referral.program.ReferralProgramUiModel;
import app.shop.model.ReferralSummaryV2UIModel;
import app.util2.AppUtils;
import rm.l_2;
import app.core.k_2;

/**
 * Hands the current referral state to the next screen, then navigates to it.
 */
public final class ReferralsNavigationHandler extends k_2 implements l_2 {
    public final MyReferralsV3Fragment fragment;

    public ReferralsNavigationHandler(MyReferralsV3Fragment myReferralsV3Fragment) {
        super(1);
        this.fragment = myReferralsV3Fragment;
    }

    @Override // rm.l_2
    public final Object invoke(Object obj) {
        sm.i_2.e((gm.n_2) obj, "it");
        MyReferralsV3Fragment myReferralsV3Fragment = this.fragment;
        // Pass the current referral state on as a fragment result before navigating.
        gm.g_2[] pairs = new gm.g_2[5];
        ReferralProgramUiModel.Status status = myReferralsV3Fragment.status;
        pairs[0] = new gm.g_2<>("arg_status_abc", status);
        Integer requiredCount = myReferralsV3Fragment.requiredCount;
        pairs[1] = new gm.g_2<>("arg_required_abc", requiredCount);
        Integer totalCount = this.fragment.totalCount;
        pairs[2] = new gm.g_2<>("arg_total_abc", totalCount);
        ReferralSummaryV2UIModel summary = (ReferralSummaryV2UIModel) this.fragment.getViewModel().referralSummary.d();
        // When no summary has loaded yet, the flag is false.
        Boolean anyReferralAvailable = summary != null ? summary.anyReferralAvailable : false;
        pairs[3] = new gm.g_2<>("arg_any_referral_available", anyReferralAvailable);
        Boolean noUserReferred = !this.fragment.getViewModel().hasReferredUsers();
        pairs[4] = new gm.g_2<>("arg_is_no_any_user_referred", noUserReferred);
        // The whole bundle is set under the result key "arg_status_abc", which also names its
        // first entry, so the receiver must listen on that key. The result is set before
        // navigation starts.
        FragmentResultUtils.setResult(myReferralsV3Fragment, "arg_status_abc", BundleUtils.bundleOf(pairs));
        AppUtils.navigateFragment(this.fragment, new MoveToReferralsV2Action(), null);
        return gm.n_2.a;
    }
}
