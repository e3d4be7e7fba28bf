/*
 * Turns on loading, then streams the summary use case into the view model and publishes each
 * successful summary to its live data.
 */
package app.referral2

import com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3ViewModel
import kotlinx.coroutines.flow.collectLatest
import app.wrappers.getOrNull
import app.shop.model.ReferralSummaryV2UIModel

/**
 * Loads the referral summary and stores it in the referral summary live data
 * of [MyReferralsV3ViewModel].
 */
class ReferralSummaryFetchContinuation(private val viewModel: MyReferralsV3ViewModel) {
    suspend fun fetchReferralSummary() {
        viewModel.setLoading(true)
        // collectLatest cancels the handling of an older emission when a newer one arrives. The
        // cast throws if the data is not a ReferralSummaryV2UIModel.
        viewModel.summaryUseCase.execute(Unit).collectLatest { summaryResource ->
            viewModel.handleResource(summaryResource) {
                summaryResource.getOrNull()?.let { data ->
                    viewModel.referralSummaryLiveData.value = data as ReferralSummaryV2UIModel
                }
            }
        }
    }
}
