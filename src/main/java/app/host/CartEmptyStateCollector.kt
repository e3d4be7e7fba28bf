/*
 * Listens to the cart summary flow and resets category selection and reward multipliers whenever
 * it emits true.
 */
package app.host

import kotlinx.coroutines.flow.collectLatest
import app.inapp.core.ShopHelper
import com.melvotra.shop.main.HostActivityViewModel

/**
 * CartEmptyStateCollector - Manages cart state changes
 */
class CartEmptyStateCollector(private val viewModel: HostActivityViewModel) {

    /**
     * Suspends until the flow completes; a false emission changes nothing.
     */
    suspend fun collect() {
        viewModel.dataRepository.getCartSummary().collectLatest { cartState ->
            if (cartState) {
                viewModel.selectedCategoryIdentifier.clear()

                ShopHelper.clearRewardMultiplierList()
            }
        }
    }
}
