/*
 * Builds the help-screen summary of an order and emits exactly one result per invoke. It fetches
 * order detail with the argument 1 and passes any non-success Resource through unchanged. If there
 * are no items, it emits Resource.Empty. Otherwise it takes the first item, fills in its currency
 * symbol and precision from the currency list, and formats the total and creation time. It then
 * emits Success with an OrderSupportModel.
 */
package app.help.complaint

import app.currency.findCurrency
import app.shop.support.Utils
import app.wrappers.Resource
import app.wrappers.getOrDefault
import app.wrappers.isSuccess
import kotlinx.coroutines.flow.FlowCollector

class HelpAndSupportExecuteCoroutine(private val useCase: OrderRequestFlow) {

    suspend operator fun invoke(collector: FlowCollector<Resource<*>?>) {

        val orderDetailResult = useCase.orderRepository.fetchOrderDetail(1)
        if (!orderDetailResult.isSuccess()) {
            collector.emit(orderDetailResult)
            return
        }

        // getOrDefault(null) makes a missing payload null, so it falls into the Empty branch
        // below.
        val itemsList =
            orderDetailResult.getOrDefault(null)?.data

        if (itemsList.isNullOrEmpty()) {
            collector.emit(Resource.Empty)
            return
        }

        val currencyList = useCase.currenciesRepository.getCurrencies()

        val order = itemsList.first()
        // If no currency matches currencyId, the order keeps whatever symbol and precision it
        // already had for formatting.
        currencyList.findCurrency(order.currencyId)
            ?.let {
                order.currencySymbol = it.symbol
                order.decimalPrecision = it.precision
            }

        val orderId = order.id.toString()
        val orderNumber = order.number
        val total = useCase.currencyManager.formatWithSymbol(
            order.total,
            order.currencySymbol,
            order.decimalPrecision,
            false
        )
        // The input is parsed as date and time to the second with a literal T separator. The
        // output is a 12-hour clock time with AM/PM, a slash, then day, abbreviated month and
        // year.
        val createdAt = Utils.reformatDate(order.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "h:mm a / ddMMMyyyy")
        collector.emit(Resource.Success(OrderSupportModel(orderId, orderNumber, total, createdAt)))
    }
}
