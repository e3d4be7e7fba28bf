/*
 * Callback invoked with Unit. It stores the referrals screen's state as a fragment result under
 * "arg_status_abc", then navigates with MoveToReferralsV2Action. The bundle carries the status,
 * the required and total counts, whether referrals are available, and whether no user has been
 * referred yet. A destination listening on the same key can read the result once it registers.
 */
package app.referral2;

import com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3Fragment;

import androidx.fragment.app.FragmentKt;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import app.referral.program.ReferralProgramUiModel;
import app.shop.model.ReferralSummaryV2UIModel;
import app.util2.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReferralsNavigationHandler extends Lambda implements Function1 {
    public final MyReferralsV3Fragment fragment;

    public ReferralsNavigationHandler(MyReferralsV3Fragment myReferralsV3Fragment) {
        super(1);
        this.fragment = myReferralsV3Fragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        MyReferralsV3Fragment myReferralsV3Fragment = this.fragment;
        // Pass the current referral state on as a fragment result before navigating.
        Pair[] pairs = new Pair[5];
        ReferralProgramUiModel.ReferralStatus status = myReferralsV3Fragment.status;
        pairs[0] = new Pair<>("arg_status_abc", status);
        Integer requiredCount = myReferralsV3Fragment.getRequired();
        pairs[1] = new Pair<>("arg_required_abc", requiredCount);
        Integer totalCount = this.fragment.getTotal();
        pairs[2] = new Pair<>("arg_total_abc", totalCount);
        ReferralSummaryV2UIModel summary = this.fragment.getViewModel().referralSummary.getValue();
        // A summary that has not loaded yet, so getValue returns null, sends false.
        Boolean anyReferralAvailable = summary != null ? summary.isReferralsAvailable : false;
        pairs[3] = new Pair<>("arg_any_referral_available", anyReferralAvailable);
        // This is the negation of hasReferredUsers, so a fragment with referred users sends false.
        Boolean noUserReferred = !this.fragment.getViewModel().hasReferredUsers();
        pairs[4] = new Pair<>("arg_is_no_any_user_referred", noUserReferred);
        // The request key is the same string used as the status entry's key inside the bundle.
        FragmentKt.setFragmentResult(myReferralsV3Fragment, "arg_status_abc", BundleKt.bundleOf(pairs));
        // Passes null as the third argument to navigateFragment.
        AppUtils.navigateFragment(this.fragment, new MoveToReferralsV2Action(), null);
        return Unit.INSTANCE;
    }
}
