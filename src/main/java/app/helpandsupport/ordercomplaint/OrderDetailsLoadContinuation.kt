package app.helpandsupport.ordercomplaint

import app.flow.FlowUtils
import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintOrderUiModel
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintViewModel

class OrderDetailsLoadContinuation(
    private val viewModel: OrderComplaintViewModel,
    private val orderId: String,
) {
    suspend fun load() {
        // Loading is turned on before collection starts. Order details are stored only from the
        // block given to handleResult.
        viewModel.setLoading(true)

        FlowUtils.collectSuspend(
            viewModel.orderDetailsUseCase.invoke(orderId),
        ) { resource ->
            viewModel.handleResult(resource) {
                viewModel.orderDetails.j(it as ComplaintOrderUiModel)
            }
        }
    }
}
