/*
 * Collects one page of orders from the view model's use case and passes each emitted resource to
 * handleResource, whose callback shows a no-orders message for an empty list or publishes the list
 * as an Event.
 */
package app.helpandsupport.orderlist

import kotlinx.coroutines.flow.collectLatest
import app.warning2.Event
import app.wrappers.isEmptyList
import com.melvotra.shop.R
import com.melvotra.shop.helpandsupport.orderlist.OrderListForComplaintsViewModel

class GetListCoroutine(private val viewModel: OrderListForComplaintsViewModel, private val page: Int) {

    suspend fun run() {
        val flow = viewModel.useCase.invoke(page)
        // collectLatest cancels handling of an earlier resource if a newer one arrives before it
        // finishes.
        flow.collectLatest { resource ->
            viewModel.handleResource(resource) {
                if (it.isEmptyList())
                    viewModel.showMessage(viewModel.resourceHandler.getString(R.string.no_orders_found))
                else
                    viewModel.ordersEvents.value = Event(it as List<ItemModel>)
            }
        }
    }
}
