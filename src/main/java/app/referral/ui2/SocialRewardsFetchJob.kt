/*
 * The view model's use case is asked for a page of 20 starting at pointsIndex. The progress and
 * error flags are then cleared, and refreshingState is set to true when the result is
 * Resource.Empty or a list shorter than 20.
 */
package app.referral.ui2

import app.wrappers.Resource
import com.melvotra.shop.data.ReferralData
import com.melvotra.shop.referral.socialrewards.SocialRewardsViewModel

// Loads one page of social rewards and publishes the result to the view model's state.
class SocialRewardsFetchJob(
    val viewModel: SocialRewardsViewModel,
    private val pointsIndex: Int,
) {
    suspend fun run() {
        val result = viewModel.socialRewardsUseCase.invoke(ReferralPageParams(pointsIndex, 20))
        viewModel.referralsState.value = result
        viewModel.progressState.value = false
        viewModel.errorState.value = false
        // A page of 12 referrals, fewer than the 20 requested, sets refreshingState to true if
        // handleResult passes the list to the block; a full page of 20 leaves it unchanged.
        if (result == Resource.Empty) viewModel.refreshingState.value = true
        else viewModel.handleResult(result) { referrals ->
            if ((referrals as List<ReferralData>).size < 20) viewModel.refreshingState.value = true
        }
    }
}
