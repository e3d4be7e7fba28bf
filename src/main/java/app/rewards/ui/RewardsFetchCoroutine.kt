/*
 * Mirrors the user store's rewards flow into the view model, storing each non-null rewards value
 * and formatting its total and expiring amounts with the configured decimal places. Null emissions
 * are skipped, so earlier values stay in place, and collectLatest cancels an unfinished block when
 * a newer value arrives.
 */
package app.rewards.ui

import app.shop.support.Utils
import com.melvotra.shop.rewards.Rewards
import com.melvotra.shop.rewards.RewardsViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun RewardsFetchCoroutine(viewModel: RewardsViewModel) {
    viewModel.inMemoryCache.userStore.rewardsFlow.collectLatest { rewards: Rewards? ->
        if (rewards != null) {
            viewModel.mutableRewards.value = rewards
            viewModel.mutableMessage.value =
                Utils.formatAmount(
                    viewModel.currencyManager,
                    rewards.total,
                    viewModel.inMemoryCache.config.decimalPlaces
                )
            viewModel.expiring.value =
                Utils.formatAmount(
                    viewModel.currencyManager,
                    rewards.expiring,
                    viewModel.inMemoryCache.config.decimalPlaces
                )
        }
    }
}
