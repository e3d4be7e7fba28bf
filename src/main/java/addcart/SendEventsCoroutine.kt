/*
 * Launches one job in the given scope that makes three event-logger calls for the current product,
 * then refreshes the cart state. The calls run in order inside that one coroutine, and the
 * returned Job lets the caller join or cancel it.
 */
package addcart

import com.melvotra.shop.widgets.addcart.AddCartButtonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SendEventsCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: AddCartButtonViewModel
) {
    operator fun invoke(): Job =
        scope.launch {
            viewModel.eventLogger.removeProductFromCart(viewModel.product.price, viewModel.product)
            viewModel.eventLogger.logProductEvent("ADD_TO_CART", viewModel.product)
            viewModel.eventLogger.openProductDetails(viewModel.product)
            viewModel.refreshCartState()
        }
}
