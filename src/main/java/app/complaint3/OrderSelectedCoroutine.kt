/*
 * Loads the full detail of a chosen order and publishes it to the complaint view model.
 */
package app.complaint3

import app.warning2.Event
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.orders.OrderListingModel
import com.melvotra.shop.ui.complaints.ComplaintV2ViewModel

class OrderSelectedCoroutine(
    private val model: ComplaintV2ViewModel,
    private val order: OrderListingModel
) {

    suspend fun run() {
        val result = model.ordersRepository.loadOrderDetail(order.number)
        // Inside handleResult's block, the currency symbol and precision come from the listing and
        // are set before selectedOrder, so an observer of the Event reads the new values; a result
        // that is not an OrderModel fails the cast.
        model.handleResult(result) {
            model.apply {
                this.currencySymbol = order.currencySymbol
                this.decimalPrecision = order.decimalPrecision
                selectedOrder.value = Event(it as OrderModel)
            }
        }
    }

}
