/*
 * Emits Loading, then the repository's detail for one order into the collector, so each collection
 * shows a loading state before the result.
 */
package app.invoice

import app.wrappers.Resource
import com.melvotra.shop.data.OrderModel

/**
 * Coroutine state machine for the flow produced by [OrderDetailsUseCase.execute].
 */
class OrderDetailsExecuteCoroutine(
    private val useCase: OrderDetailsUseCase,
    private val orderId: Long,
) : suspend (kotlinx.coroutines.flow.FlowCollector<Resource<OrderModel>>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Resource<OrderModel>>) {
        collector.emit(Resource.Loading)
        // The repository takes the id as text, so 42 becomes "42".
        collector.emit(useCase.ordersRepository.loadOrderDetail(orderId.toString()))
    }
}
