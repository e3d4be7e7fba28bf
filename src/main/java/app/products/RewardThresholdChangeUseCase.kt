/*
 * Works out the reward-point multiplier for the current cart total and exposes a flow of reward
 * threshold events. execute passes Dispatchers.IO to the base class and hands a channelFlow
 * producer to RewardThresholdExecuteCoroutine. That producer reads the public repositories,
 * formatter and page state held by this class.
 */
package app.products

import app.cart.CartRepository
import app.usecase.CoroutineFlowBase
import app.products.coroutines.RewardThresholdEvent
import app.rewards.ui.RewardPointsFormatter
import app.settings4.ShopDataSource
import app.shop.support.RemoteConfigManager2
import app.warning2.CategoryTypeStore
import app.warning2.PageIndicatorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class RewardThresholdChangeUseCase(
    val cartRepository: CartRepository,
    val settingsRepository: ShopDataSource,
    val rewardFormatter: RewardPointsFormatter,
    val cartStore: PageIndicatorState,
    private val selectedCategoryIdentifier: CategoryTypeStore,
    val remoteConfig: RemoteConfigManager2
) : CoroutineFlowBase<Unit, RewardThresholdEvent>(
    Dispatchers.IO
) {

    /**
     * Picks the first tier, in ascending multiplierValue order, whose minimumThreshold is at most
     * the cart total and whose maximumThreshold is at least the total. A null maximumThreshold
     * means no upper bound. For example, a 1x tier for 0–50 and a 2x tier from 50 with a total of
     * 50 give 1x, because both match and the lower multiplier comes first. Missing settings, a
     * missing warehouse or no matching tier all give 1.
     */
    suspend fun getRewardMultiplier(): Int {
        val settings = settingsRepository.fetchAppSettings()
        val warehouse = settings?.findWarehouse(selectedCategoryIdentifier.getCategoryType())
        val groups = warehouse?.rewardPointConfiguration?.sortedBy { it.multiplierValue }

        val unitPrice = cartRepository.getTotalPrice()
        val multiplier =
            groups
                ?.firstOrNull {
                    it.minimumThreshold <= unitPrice &&
                            (it.maximumThreshold ?: Double.MAX_VALUE) >=
                            unitPrice
                }?.multiplierValue
                ?: 1
        return multiplier
    }

    override fun execute(parameters: Unit): Flow<RewardThresholdEvent> {
        val coroutine = RewardThresholdExecuteCoroutine(this)
        return channelFlow(coroutine::invoke)
    }

}
