package app.invoice

import app.wrappers.Resource

/**
 * Coroutine state machine for the flow produced by [OrderDetailsUseCase.execute].
 */
class OrderDetailsExecuteCoroutine(
    private val useCase: OrderDetailsUseCase,
    private val orderId: Long,
) {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Resource<OrderInfo>>) {
        // Loading is emitted before the repository call suspends.
        collector.emit(Resource.Loading)
        // The repository takes the order id as a string.
        collector.emit(useCase.ordersRepository.loadOrderDetail(orderId.toString()))
    }
}
