/*
 * Raises the current product's quantity by one, with no upper limit here. It saves the product
 * through insertProduct, logs the increase and a +1 stock change, and refreshes the cart state.
 */
package addcart

import com.melvotra.shop.widgets.addcart.AddCartButtonViewModel

class OnPlusQuantityActionCoroutine(
    private val viewModel: AddCartButtonViewModel
) {
    suspend operator fun invoke() {
        viewModel.product.run {
            quantity++
            viewModel.repository.dao.insertProduct(this)
            viewModel.eventLogger.logProductEvent("INCREASED_CART_QUANTITY", viewModel.product)
            viewModel.eventLogger.updateStockState(viewModel.product, 1, false)
            viewModel.refreshCartState()
        }
    }
}
