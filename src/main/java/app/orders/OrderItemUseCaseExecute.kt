/*
 * Loads one page of orders and turns it into a list with section headers. Each order first gets
 * its currency symbol and precision. It is then placed in one of three sections: active
 * unscheduled, active scheduled or inactive. The hasHeaderInProgress flag lives on the
 * OrderPagingSource, so it carries across pages and is reset only when page 1 loads.
 */
package app.orders

import app.currency.findCurrency
import app.wrappers.Resource
import app.wrappers.getOrDefault
import app.wrappers.isSuccess
import com.melvotra.shop.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun OrderPagingSource.execute(page: Int): Flow<Resource<List<OrderUiModel>>> = flow {

    // The first page starts a fresh list, so the in-progress header is shown again
    if (page == 1) {
        hasHeaderInProgress = false
    }
    // Asks for 15 orders per page, and a failed load emits Resource.Empty rather than an error.
    val orders = repository.loadOrders(page, 15)
    if (orders.isSuccess()) {
        val items = mutableListOf<OrderUiModel>()
        val orderList = orders.getOrDefault(emptyList())
        val currencies = dataSource.getCurrencies()
        val models = orderList.map { model ->
            val currency = currencies.findCurrency(model.currencyId)
            // When no currency matches, the order keeps whatever symbol and precision it already
            // had.
            if (currency != null) {
                model.currencySymbol = currency.symbol
                model.decimalPrecision = currency.precision
            }
            model
        }
        // These are active orders that are not scheduled. Their header is added only while
        // hasHeaderInProgress is false, and every header added below sets it as well. So once any
        // header exists, in-progress orders on later pages get no header until page 1 reloads.
        models
            .filterNot { it.scheduled && it.isActiveStatus(it.status) }
            .filter { it.isActiveStatus(it.status) }
            .map { OrderUiModel(it, getType(it)) }
            .toMutableList()
            .also {
                if (it.isNotEmpty() && !hasHeaderInProgress){
                    hasHeaderInProgress = true
                    it.add(0, createHeaderItem(R.string.in_progress_orders))
                }
            }
            .also(items::addAll)

        // Schedule delivery
        models
            .filter { it.scheduled && it.isActiveStatus(it.status) }
            .map { OrderUiModel(it, getType(it)) }
            .toMutableList()
            .also {
                // This header is not guarded by the flag, so every page with scheduled active
                // orders repeats it.
                if (it.isNotEmpty()) {
                    hasHeaderInProgress = true
                    it.add(0, createHeaderItem(R.string.schedule_delivery))
                }
            }
            .also(items::addAll)
        //Previous orders
        val hasInProgress = items.isNotEmpty()
        models
            .filterNot { it.isActiveStatus(it.status) }
            .map { OrderUiModel(it, getType(it)) }
            .toMutableList()
            .also {
                // For example, a page with 2 active, 1 scheduled and 3 inactive orders yields 9
                // items. A page with only inactive orders gets no Previous orders header.
                if (it.isNotEmpty() && hasInProgress) {
                    hasHeaderInProgress = true
                    it.add(0, createHeaderItem(R.string.previous_orders))
                }
            }
            .also(items::addAll)
        emit(Resource.Success(items))
    } else {
        this.emit(Resource.Empty)
    }
}
