/*
 * Removes the current product from the cart. It lowers the in-memory quantity without going below
 * zero, deletes the stored row, logs the removal and a -1 stock change, then refreshes the cart
 * state.
 */
package addcart

import com.melvotra.shop.widgets.addcart.AddCartButtonViewModel

class OnDeleteActionCoroutine(
    private val viewModel: AddCartButtonViewModel
) {
    suspend operator fun invoke() {
        viewModel.product.run {
            // The guard keeps a zero quantity at zero instead of making it negative.
            if (quantity > 0)
                quantity--
            viewModel.repository.dao.deleteProduct(this)
            viewModel.eventLogger.logProductEvent("REMOVED_FROM_CART", viewModel.product)
            viewModel.eventLogger.updateStockState(viewModel.product, -1, true)
            viewModel.refreshCartState()
        }
    }
}
