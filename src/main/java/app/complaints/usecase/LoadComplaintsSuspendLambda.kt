/*
 * Builds a flow of complaint screen states. It emits the stored state, then a state carrying the
 * fetched reasons. Unless the sheet flag is set, it then emits a last state carrying up to 50
 * orders with their currency symbol and precision filled in.
 */
package app.complaints.usecase

import app.network.valueOrDefault
import app.currency.findCurrency
import app.wrappers.getOrDefault
import com.melvotra.shop.ui.complaints.model.ComplaintReason
import com.melvotra.shop.ui.complaints.model.Type
import app.complaint3.ComplaintUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun loadComplaints(useCase: ComplaintUseCase, shouldOpenSheetAndNavigate: Boolean): Flow<ComplaintUiState> = flow {
    // The state as it stands is emitted first, so collectors get a value before any repository
    // call returns.
    emit(useCase.state)

    val reasons = ArrayList(useCase.complaintRepository.fetchReasons().valueOrDefault(ArrayList()))
    useCase.state = ComplaintUiState.copy(useCase.state, reasons.apply {
        if (shouldOpenSheetAndNavigate && this.isNotEmpty()) {
            // The placeholder goes in at index 0 only when the flag is set and at least one reason
            // came back, so an empty list gets no placeholder.
            add(0, ComplaintReason(id = 1, title = "Select Reason", type = Type.SELECT, emptyList()))
        }
    }, null, null, null, null, null, shouldOpenSheetAndNavigate, 0x3e)

    // Return Reasons list here
    emit(useCase.state)
    // With the flag set, the flow ends after the reasons state and orders are never loaded.
    if (shouldOpenSheetAndNavigate)
        return@flow

    // Get Orders to show to user
    val eligibilityResource = useCase.orderRepository.loadOrders(1, 50)
    var orders = eligibilityResource.getOrDefault(emptyList())

    val currency = useCase.currencyProvider
    val currencies = currency.getCurrencies()

    orders = buildList {
        // An order whose currencyId matches no known currency is still added, with its symbol and
        // precision left as they were.
        orders.onEach { order ->
            // setting currency symbol to order
            currencies.findCurrency(order.currencyId)?.let { currency ->
                order.currencySymbol = currency.symbol
                order.decimalPrecision = currency.precision
            }
            // The last state is emitted from a copy and not written back to useCase.state, so the
            // stored state keeps the reasons but not the orders.
            add(order)
        }
    }

    // Return Orders list here
    emit(ComplaintUiState.copy(useCase.state, null, null, null, orders, null, null, false, 0x37))
}
