/*
 * Turns loading on, then collects the order details flow for one order id, and lets handleResult
 * route each result. Successful values are posted to orderDetails.
 */
package app.helpandsupport.ordercomplaint

import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintOrderUiModel
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel
import kotlinx.coroutines.flow.collectLatest

class OrderDetailsLoadContinuation(
    private val viewModel: OrderComplaintViewModel,
    private val orderId: String,
) {
    suspend fun load() {
        viewModel.setLoading(true)

        // collectLatest cancels a handler that is still running when a newer result arrives.
        viewModel.orderDetailsUseCase.invoke(orderId).collectLatest { resource ->
            viewModel.handleResult(resource) {
                viewModel.orderDetails.postValue(it as ComplaintOrderUiModel)
            }
        }
    }
}
