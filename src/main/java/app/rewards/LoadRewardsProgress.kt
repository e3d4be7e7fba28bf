package app.rewards

import app.wrappers.Resource
import com.melvotra.shop.data.RewardsInProgress
import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressViewModel

class LoadRewardsProgress(
    private val model: RewardsProgressViewModel,
    private val pageSize: Int
) {
    suspend operator fun invoke() {
        val rewardsResult =
            model.rewardsUseCase(
                RewardsInProgressParams(
                    pageSize,
                    20,
                    model.superReferralActive
                )
            )

        // Loading and empty are cleared on every result before the branches run.
        model.mutableRewards.value = rewardsResult
        model.mutableLoading.value = false
        model.mutableEmpty.value = false

        if (rewardsResult ==  Resource.Empty) {
            // for the first page request,
            // if the result is empty on the API means
            // there's no rewards to show.
            if (pageSize == 1) {
                model.mutableShowShare.postValue(true)
            }

            // Set for empty results on any page, so no further page is requested; only page 1 also
            // shows the share prompt.
            model.mutableError.value = true
            return
        }

        model.handleResult(rewardsResult) { rewardsList ->
            if ((rewardsList as List<RewardsInProgress>).size < 20) {
                // if the loaded list size is less than
                // the page size (20) means
                // there are no additional records to request.
                model.mutableError.value = true
            }
        }
    }
}
