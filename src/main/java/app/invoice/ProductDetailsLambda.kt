/*
 * Coroutine body that follows order details for the view model's current order, storing each
 * successful response as the order model and clearing the loading flag.
 */
package app.invoice

import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.invoice.InvoiceViewModel
import kotlinx.coroutines.CoroutineScope

class ProductDetailsLambda (private val viewModel: InvoiceViewModel): suspend (CoroutineScope) -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        // A null order id is sent as -1.
        this.viewModel.orderDetailsUseCase.observe(this.viewModel.orderModel.value?.orderId?:-1L).collect {
            this.viewModel.handleResult(
                it
            ) { response ->
                this.viewModel.orderModel.value = response as OrderModel
                this.viewModel.isLoading.value = false
            }
        }
    }
}
