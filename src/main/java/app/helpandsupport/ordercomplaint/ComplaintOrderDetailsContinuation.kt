/*
 * Fetches one complaint order by its id and emits a single result to the collector. On success it
 * fills the order's currency symbol and precision from the currency list, formats three amounts
 * with them, and emits a UI model holding both the raw and the formatted values. On failure it
 * re-emits the service's response. The order model is changed in place, so the currency step has
 * to come before any formatting.
 */
package app.helpandsupport.ordercomplaint

import app.currency.findCurrency
import app.wrappers.Resource
import app.wrappers.getOrDefault
import app.wrappers.isSuccess
import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintOrderModel
import com.melvotra.shop.helpandsupport.ordercomplaint.ComplaintOrderUiModel
import kotlinx.coroutines.flow.FlowCollector

class ComplaintOrderDetailsContinuation(
    private val useCase: OrderNumberFlowProvider,
    private val orderId: String,
) {
    suspend fun execute(collector: FlowCollector<Resource<ComplaintOrderUiModel>>) {
        val response = useCase.orderService.fetchComplaintOrder(orderId)

        if (response.isSuccess()) {
            // The flag passed along is true only when the collector is an empty list
            val model = response.getOrDefault((collector as? List<*>)?.isEmpty() == true) as ComplaintOrderModel

            // This must run before the three format calls, because it overwrites the symbol and
            // precision fields that those calls read; if no currency matches currencyId, the model
            // keeps its own values.
            val currency = useCase.reasonService.getCurrencies().findCurrency(
                model.currencyId,
            )
            if (currency != null) {
                model.currencySymbol = currency.symbol
                model.decimalPrecision = currency.precision
            }

            // The total is passed through as it is, while the other two amounts are turned into
            // strings with toString() first; all three use the same false flag.
            val total = useCase.tracker.formatWithSymbol(
                model.total,
                model.currencySymbol,
                model.decimalPrecision,
                false,
            )

            val cashCollection = useCase.tracker.formatWithSymbol(
                model.riderCashCollection.toString(),
                model.currencySymbol,
                model.decimalPrecision,
                false,
            )

            val alcAdded = useCase.tracker.formatWithSymbol(
                model.alcAdded.toString(),
                model.currencySymbol,
                model.decimalPrecision,
                false,
            )

            // The raw amounts are stored next to their formatted strings, so the UI model keeps
            // both forms.
            val uiModel = ComplaintOrderUiModel(
                model.number,
                model.total,
                model.dateCreated,
                model.lineItems,
                model.address,
                model.riderCashCollection,
                model.alcAdded,
                model.currencyId,
                model.currencySymbol,
                model.decimalPrecision,
                total,
                cashCollection,
                alcAdded,
            )

            collector.emit(
                Resource.Success(uiModel),
            )
        } else {
            // The failed response is cast to the UI model type without being converted, so it
            // carries no order data.
            collector.emit(response as Resource<ComplaintOrderUiModel>)
        }
    }
}
