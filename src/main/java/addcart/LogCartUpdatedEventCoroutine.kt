/*
 * Loads all stored cart products, totals them, and reports the list, count and total to the event
 * logger twice, the second time with the local currency symbol.
 */
package addcart

import com.melvotra.shop.widgets.addcart.AddCartButtonViewModel

class LogCartUpdatedEventCoroutine(
    private val viewModel: AddCartButtonViewModel
) {
    suspend operator fun invoke() {
        val cart = viewModel.repository.dao.getAllProducts()
        // For example, 2.5 × 2 plus 1.0 × 3 gives 8.0.
        val cartTotal = cart.sumOf { it.priceAsDouble * it.quantity }
        viewModel.eventLogger.applyPriceFilter(
            cart,
            cart.size,
            cartTotal
        )
        viewModel.eventLogger.logFilterApplied(
            viewModel.currency.localSymbol,
            cart,
            cartTotal
        )
    }
}
