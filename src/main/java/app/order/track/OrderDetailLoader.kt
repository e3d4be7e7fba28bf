/*
 * Loads one order into the status view model and then starts live ETA tracking for it. When an
 * order object is passed in, it is used as is. Otherwise the order is fetched by id, and the
 * currency list is loaded so the order's symbol and precision can be filled in. Both paths end in
 * startTracking, which copies those two currency fields onto every ETA update it publishes.
 */
package app.order.track

import androidx.lifecycle.viewModelScope
import app.currency.findCurrency
import app.wrappers.Resource
import app.wrappers.isSuccess
import com.melvotra.shop.data.AppCurrency
import com.melvotra.shop.data.OrderModel
import com.melvotra.shop.ui.track.OrderEtaStatus
import com.melvotra.shop.ui.track.OrderStatusViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class OrderDetailLoader(
    private val viewModel: OrderStatusViewModel,
    private val orderModel: OrderModel?,
    private val orderId: Long?
) {
    /**
     * Sets the loading flag for the whole call and takes the first path that has data, so a given
     * order model means no repository request is made.
     */
    suspend fun load() {
        viewModel.setLoading(true)
        if (orderModel != null) {
            viewModel.determineEtaStatus(orderModel)
            // The tracking id is read back from viewModel.orderDetail after determineEtaStatus,
            // not from orderModel.
            startTracking(viewModel.orderDetail.orderId)
            viewModel.setLoading(false)
            return
        }
        // A null orderId becomes the string "null" through Kotlin's nullable toString.
        val result = viewModel.ordersRepository.loadOrderDetail(orderId.toString())
        viewModel.handleResult(result, callbacks = { detail ->
            viewModel.viewModelScope.launch {
                // Currency loading runs in a launched coroutine, so it is not awaited before the
                // loading flag is cleared below.
                viewModel.loadCurrenciesUseCase.invoke(Unit).collect { currencyResult ->
                    val orderModel = detail as OrderModel
                    // Tracking starts only after a successful currency result, and a failed result
                    // starts nothing.
                    if (currencyResult.isSuccess()) {
                        val currencies = (currencyResult as Resource.Success).data as List<AppCurrency>
                        val currency = currencies.findCurrency(orderModel.currencyId)
                        // If no currency matches currencyId, label and counter keep whatever
                        // values the order already had.
                        if (currency != null) {
                            orderModel.label = currency.symbol
                            orderModel.counter = currency.precision
                        }
                        viewModel.determineEtaStatus(orderModel)
                        startTracking(viewModel.orderDetail.orderId)
                    }
                }
            }
        })
        viewModel.setLoading(false)
    }

    // Publishes every tracked ETA update, filled with the order's details
    private fun startTracking(trackedOrderId: Long?) {
        viewModel.viewModelScope.launch {
            viewModel.statusTracker.startTracking(trackedOrderId, true)
            viewModel.statusTracker.etaStatusChannel.receiveAsFlow().collectLatest { etaStatus: OrderEtaStatus? ->
                if (etaStatus != null) {
                    val etaStatusData = viewModel.etaStatusData
                    val order = viewModel.orderDetail
                    // The precision and symbol are read from orderDetail on every update, so each
                    // published status carries the order's current currency values.
                    etaStatus.decimalPrecision = order.counter
                    etaStatus.currencySymbol = order.label
                    etaStatusData.value = etaStatus
                }
            }
        }
    }
}
