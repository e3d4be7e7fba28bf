/*
 * Lowers the current product's quantity by one, never below zero. It saves the product through
 * insertProduct, logs the decrease with a -1 stock change, and refreshes the cart state.
 */
package addcart

import com.melvotra.shop.widgets.addcart.AddCartButtonViewModel

class OnMinusQuantityActionCoroutine(
    private val viewModel: AddCartButtonViewModel
) {
    suspend operator fun invoke() {
        viewModel.product.run {
            // At zero, the row is still saved and the -1 change is still logged.
            if (quantity > 0)
                quantity--
            viewModel.repository.dao.insertProduct(this)
            viewModel.eventLogger.logProductEvent("DECREASED_CART_QUANTITY", viewModel.product)
            viewModel.eventLogger.updateStockState(viewModel.product, -1, false)
            viewModel.refreshCartState()
        }
    }
}
