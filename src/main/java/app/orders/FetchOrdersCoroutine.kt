package app.orders

import app.warning2.Event
import app.wrappers.Resource
import app.orders.OrderUiModel
import com.melvotra.shop.orders.OrdersViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun OrdersViewModel.fetchOrders(page: Int) {
    val ordersFlow = orderItemUseCase(page)

    // collectLatest cancels handling of an older emission as soon as a newer one arrives.
    ordersFlow.collectLatest {
        handleResource(it) { orders ->
            this.orders.postValue(Event(orders as List<OrderUiModel>))
        }
        // A failed load ends paging and shows the empty view when nothing is listed.
        if (it is Resource.Empty) emptyStateEvent.postValue(Event(Unit))
    }
}
