package app.invoice

import com.melvotra.shop.invoice.InvoiceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine state machine for [InvoiceViewModel.requestOrderRefund].
 *
 * Collects the refund-request flow and hands every emitted result to
 * [InvoiceViewModel.handleRefundResult]. Its callback launches
 * [ProductDetailsLambda] in the view model's coroutine scope.
 */
class RequestOrderRefundCoroutine(
    private val viewModel: InvoiceViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing order model or order id sends -1 to the use case.
        val orderId = viewModel.orderModel.value?.orderId ?: -1L
        viewModel.requestRefundUseCase.execute(orderId).collect { result ->
            viewModel.handleRefundResult(result) { _ ->
                viewModel.coroutineScope.launch {
                    // Launched in the view model's scope, so collection continues without waiting
                    // for the product details to finish.
                    ProductDetailsLambda(viewModel).invoke(this)
                }
            }
        }
    }
}
