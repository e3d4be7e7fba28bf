package app.host

import app.flow.FlowUtils
import app.inapp.core.ShopHelper
import com.melvotra.shop.main.HostActivityViewModel

/**
 * CartEmptyStateCollector - Manages cart state changes
 */
class CartEmptyStateCollector(private val viewModel: HostActivityViewModel) {

    suspend fun collect() {
        // Each true emission from the cart summary clears both the selected categories and the
        // reward multiplier list.
        FlowUtils.collectSuspend(viewModel.dataRepository.getCartSummary()) { cartState ->
            if (cartState) {
                viewModel.selectedCategoryIdentifier.clear()

                ShopHelper.clearRewardMultiplierList()
            }
        }
    }
}
