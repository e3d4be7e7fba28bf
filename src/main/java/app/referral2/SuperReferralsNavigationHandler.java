/*
 * Callback invoked with Unit. It stores the referrals screen's state as a fragment result under
 * "arg_status_abc", then navigates with MoveToSuperReferralsAction. The bundle has six entries:
 * status, the required and total counts, whether a super referral is available, whether no user
 * has been referred, and the super referral spent limit.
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

public final class SuperReferralsNavigationHandler extends Lambda implements Function1 {
    public final MyReferralsV3Fragment fragment;

    public SuperReferralsNavigationHandler(MyReferralsV3Fragment myReferralsV3Fragment) {
        super(1);
        this.fragment = myReferralsV3Fragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        MyReferralsV3Fragment myReferralsV3Fragment = this.fragment;
        // Pass the current referral state on as a fragment result before navigating.
        Pair[] pairs = new Pair[6];
        ReferralProgramUiModel.ReferralStatus status = myReferralsV3Fragment.status;
        pairs[0] = new Pair<>("arg_status_abc", status);
        Integer requiredCount = myReferralsV3Fragment.getRequired();
        pairs[1] = new Pair<>("arg_required_abc", requiredCount);
        Integer totalCount = this.fragment.getTotal();
        pairs[2] = new Pair<>("arg_total_abc", totalCount);
        ReferralSummaryV2UIModel summary = this.fragment.getViewModel().referralSummary.getValue();
        // A null summary, meaning no value has loaded yet, sends false.
        Boolean anySuperReferralAvailable = summary != null ? summary.isSuperReferralAvailable : false;
        pairs[3] = new Pair<>("arg_any_super_referral_available", anySuperReferralAvailable);
        // Negates hasReferredUsers, so true here means nobody has been referred.
        Boolean noUserReferred = !this.fragment.getViewModel().hasReferredUsers();
        pairs[4] = new Pair<>("arg_is_no_any_user_referred", noUserReferred);
        // The summary is read a second time here rather than reusing the earlier value.
        ReferralSummaryV2UIModel summary2 = this.fragment.getViewModel().referralSummary.getValue();
        // A null summary sends an empty string for the spent limit.
        String spentLimit = summary2 != null ? summary2.superReferralSpentLimit : "";
        pairs[5] = new Pair<>("arg_super_referral_spent_limit", spentLimit);
        // The result is set before navigation, so the destination can read it when it registers
        // under the same key.
        FragmentKt.setFragmentResult(myReferralsV3Fragment, "arg_status_abc", BundleKt.bundleOf(pairs));
        AppUtils.navigateFragment(this.fragment, new MoveToSuperReferralsAction(), null);
        return Unit.INSTANCE;
    }
}
