/*
 * Turns cart changes into reward threshold events. For each cart emission, collectLatest cancels
 * any work still running for the previous emission. An emission is skipped when the remote flag is
 * off, the cart is empty or the formatted balance is empty. An event is sent only when the current
 * multiplier is not yet among the stored page numbers, and the multiplier is then added to them.
 */
package app.products

import app.products.coroutines.RewardThresholdEvent
import app.shop.support.RemoteConfigManager2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest

class RewardThresholdExecuteCoroutine(
    private val useCase: RewardThresholdChangeUseCase
) {
    suspend operator fun invoke(scope: ProducerScope<RewardThresholdEvent>) {
        useCase.cartRepository.observeProducts()
            .collectLatest { products ->
                val pages = useCase.cartStore.pageNumbers ?: arrayListOf()
                if (!RemoteConfigManager2.getBoolean("is_rewards_threshold_enabled") || products.isEmpty()) return@collectLatest
                val settings = useCase.settingsRepository.fetchAppSettings()
                val unitPrice = useCase.cartRepository.getTotalPrice()
                // Here the warehouse is looked up by the first product's mega category, while
                // getRewardMultiplier looks it up by the stored category type.
                val warehouse = settings?.findWarehouse(products[0].getMegaCategoryId())
                val groups = warehouse?.rewardPointConfiguration?.sortedBy { it.multiplierValue }
                val formatPointsBalance =
                    useCase.rewardFormatter.formatPointsBalance(groups, unitPrice)
                if (formatPointsBalance.isEmpty()) return@collectLatest
                val multiplier = useCase.getRewardMultiplier()
                // Notify only once for each newly reached multiplier
                if (multiplier !in pages) {
                    val earnedPoints = useCase.rewardFormatter.formatEarnedPoints(groups, unitPrice)
                    pages.add(multiplier)
                    // Records the reached multiplier in the shared page state before the event is
                    // sent.
                    useCase.cartStore.setCurrentPage(multiplier)
                    scope.send(RewardThresholdEvent(formatPointsBalance, earnedPoints))
                }
            }
    }

}
