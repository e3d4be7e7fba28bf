/*
 * Click handler for viewing referrals. It logs the click and returns the current program's status
 * and counts as a fragment result. It then stores a referral built from the loaded program data in
 * a static field on the fragment class and navigates to the referral summary.
 */
package app.referral.ui4

import androidx.fragment.app.setFragmentResult
import app.referral.program.ReferralProgramUiModel
import app.util2.AppUtils
import com.melvotra.shop.data.Referral
import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3Fragment
import app.util.ViewUtils

class ViewReferralsHandler(private val fragment: ReferAFriendV3Fragment) : (Unit) -> Unit {
    override operator fun invoke(params: Unit) {
        fragment.viewModel().logEvent("Clicked_View_My_Referrals")
        // The cast throws if destinations holds no ReferralProgramUiModel, including when its
        // value is null.
        val event = fragment.viewModel().destinations.value as ReferralProgramUiModel
        fragment.setFragmentResult(
            "arg_status",
            ViewUtils.bundleOf(
                "arg_status" to event.referralStatus,
                "arg_required" to event.required,
                "arg_total" to event.total,
                )
        )
        // requireNotNull throws IllegalArgumentException if the referral data has not been loaded
        // yet. The second field stays null and the third is an empty string.
        ReferAFriendV3Fragment.selectedReferral = requireNotNull(fragment.viewModel().destinationEvents.value).let { program ->
            Referral(
                program.referralCode,
                null,
                "",
                program.shareText,
                program.shareLinkBaseUrl,
                program.shareLinkShortUrl
            )
        }
        AppUtils.navigateFragment(
            fragment,
            MoveToReferralSummaryV2Action(),
            null
        )
        return Unit
    }

}
