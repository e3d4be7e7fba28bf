/*
 * Loads orders and turns user actions on them into one-shot Event values that the fragment
 * observes. Most actions first go through fetchOrderDetails, which loads the order and adds its
 * currency symbol and precision before calling the action's callback. Each callback then posts to
 * one stream: invoice or tracking when an order is opened, rated, or reordered after the cart is
 * refilled. Loading is signalled through BaseViewModel's isLoading.
 */
package com.melvotra.shop.orders

import app.analytics.ShopView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.product.base.BaseViewModel
import app.cart.CartRepository
import com.melvotra.shop.data.OrderModel
import app.currency.CurrencyFormatter
import app.warning2.Event
import app.warning2.FlagSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.orders.OrderAnalyticsLogger
import app.orders.OrderPagingSource
import app.orders.OrderUiModel
import app.orders.OrdersRepository
import app.settings2.CurrencyUseCase
import app.currency.findCurrency
import app.wrappers.Resource
import app.wrappers.isSuccess

class OrdersViewModel(
    val orderItemUseCase: OrderPagingSource,
    private val ordersRepository: OrdersRepository,
    private val cartRepository: CartRepository,
    private val loginStatus: FlagSource,
    private val loadCurrenciesUseCase: CurrencyUseCase,
    private val currencyManager: CurrencyFormatter,
    private val eventLogger: ShopView,
) : BaseViewModel(),
    OrderAnalyticsLogger {

    val orders = MediatorLiveData<Event<List<OrderUiModel>>>()
    val invoiceEvent = MediatorLiveData<Event<OrderModel>>()
    val ratedEvent = MediatorLiveData<Event<OrderModel>>()
    val reorderedEvent = MediatorLiveData<Event<OrderModel>>()
    val orderIdEvent = MediatorLiveData<Event<Long>>()
    val trackingEvent = MediatorLiveData<Event<OrderModel>>()
    val noItemsEvent = MediatorLiveData<Event<Unit>>()
    val emptyStateEvent = MediatorLiveData<Event<Unit>>()
    /**
     * This is a read-only view of isLoading, which fetchOrderDetails sets to true at the start of
     * each lookup.
     */
    val loadingState: LiveData<Boolean> = isLoading

    fun fetchOrderDetails(orderId: String, onSuccess: (OrderModel) -> Unit) {
        viewModelScope.launch {
            setLoading(true)
            val result = ordersRepository.loadOrderDetail(orderId)
            // The lambda's argument is cast to OrderModel below, which throws ClassCastException
            // if handleResult passes another type.
            handleResult(result) { order ->
                viewModelScope.launch {
                    // onSuccess runs once for each successful emission of the currency flow and
                    // never for an unsuccessful one. If currencyId matches no currency, the order
                    // still goes through with label and counter unchanged.
                    loadCurrenciesUseCase(Unit).collect { currencyResult ->
                        order as OrderModel
                        // Applies the order's currency symbol and precision before passing it on.
                        if (currencyResult.isSuccess()) {
                            val label =
                                (currencyResult as Resource.Success).data.findCurrency(order.currencyId)
                            label?.let {
                                order.label = it.symbol
                                order.counter = it.precision
                            }
                            onSuccess(order)
                        }
                    }
                }
            }
        }
    }

    override fun logScreenView(orderNumber: String) {
        fetchOrderDetails(orderNumber) { order ->
            val isPending =
                if (order.isScheduled()) true else !order.isActive(order.status)
            val isScheduledStatus =
                if (order.isScheduled()) !order.isActive(order.status) else true

            // Both flags are true only when the order is not active. A scheduled active order
            // gives true and false and goes to tracking. An unscheduled inactive order gives true
            // and true and goes to invoice. An unscheduled active order gives false for isPending
            // and goes to tracking.
            when {
                isPending && isScheduledStatus -> {
                    invoiceEvent.value = Event(order)
                }

                else -> {
                    trackingEvent.value = Event(order)
                }
            }

        }

    }

    override fun formatEventName(
        number: String,
        symbol: String,
        counter: Int
    ): String {
        return currencyManager.formatWithSymbol(
            number,
            symbol,
            counter,
            false
        )
    }

    override fun logEvent(orderNumber: String) {

        fetchOrderDetails(orderNumber) { order ->
            ratedEvent.value = Event(order)
            // The name is tracked only after the order and its currency have loaded, so a failed
            // lookup logs nothing.
            eventLogger.trackScreen("MO_ORDER_RATED")
        }
    }

    override fun logOrderEvent(orderNumber: String) {

        // There is no lookup here. toLong throws NumberFormatException unless orderNumber is a
        // whole number within Long range.
        orderIdEvent.value = Event(orderNumber.toLong())
    }

    override fun logAction(orderNumber: String) {
        // The click is tracked before the lookup, so it is logged even when the order fails to
        // load.
        eventLogger.trackEvent("Clicked_Reorder")

        fetchOrderDetails(orderNumber) { order ->

            val addItemToCart = order.lineItems

            // Null and empty item lists both end here: the cart is untouched and only the no-items
            // event fires.
            if (addItemToCart.isNullOrEmpty()) {
                noItemsEvent.value = Event(Unit)

                eventLogger.trackScreen("CLICKED_REORDER", true, true)

            } else {

                viewModelScope.launch {
                    // The cart is cleared first, then there is a 300 ms pause, then the items are
                    // added. reorderedEvent fires only after addReorderItems returns.
                    cartRepository.clearCart()
                    delay(300L)
                    ordersRepository.addReorderItems(order.megaCategoryId, addItemToCart)
                    reorderedEvent.value = Event(order)
                    eventLogger.trackScreen("CLICKED_REORDER", true, true)
                    eventLogger.trackScreen("MO_REORDERED")

                }
            }


        }

    }


}
