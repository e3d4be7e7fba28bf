/*
 * Emits Loading, then the invoice repository's refund result for one order, so the collector gets
 * a pending state before the response.
 */
package app.invoice

import app.wrappers.Resource
import com.melvotra.shop.data.remote.response.BaseResponse

/**
 * Coroutine state machine for the refund flow in [RequestRefundUseCase.execute].
 */
class RequestRefundExecuteCoroutine(
    private val useCase: InvoiceDetailsUseCase,
    private val orderId: Long,
) : suspend (kotlinx.coroutines.flow.FlowCollector<Resource<BaseResponse>>) -> Unit {
    override suspend fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<Resource<BaseResponse>>,
    ) {
        collector.emit(Resource.Loading)
        // A -1 order id from the view model is passed through unchanged.
        collector.emit(useCase.invoiceRepository.requestRefund(orderId))
    }
}
