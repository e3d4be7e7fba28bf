package app.invoice

import app.wrappers.Resource
import com.melvotra.shop.data.remote.response.BaseResponse

/**
 * Coroutine state machine for the refund flow in [RequestRefundUseCase.execute].
 */
class RequestRefundExecuteCoroutine(
    private val useCase: RequestRefundUseCase,
    private val orderId: Long,
) {
    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<Resource<BaseResponse>>,
    ) {
        // Loading comes first, then the single repository result, and then the flow completes.
        collector.emit(Resource.Loading)
        collector.emit(useCase.invoiceRepository.requestRefund(orderId))
    }
}
