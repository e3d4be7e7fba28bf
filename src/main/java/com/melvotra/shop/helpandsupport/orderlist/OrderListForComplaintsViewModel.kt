/*
 * Holds the complaint order list's state as Event-wrapped LiveData streams that the fragment
 * observes: orders, the selected order (also exposed as messageEventsView), loading and errors.
 * Loading changes and messages from the base class are redirected into the last two.
 */
package com.melvotra.shop.helpandsupport.orderlist

import androidx.lifecycle.MutableLiveData
import app.helpandsupport.orderlist.ItemModel
import app.helpandsupport.orderlist.OrderListForComplaintsUseCase
import app.product.base.BaseViewModel
import app.warning2.Event
import app.warning2.ResourceProvider

class OrderListForComplaintsViewModel(
    val useCase: OrderListForComplaintsUseCase,
    val resourceHandler: ResourceProvider
) : BaseViewModel() {
    val ordersEvents = MutableLiveData<Event<List<ItemModel>>>()
    val ordersEventsView = ordersEvents
    @JvmField val selectedOrderEvent = MutableLiveData<Event<String>>()
    val messageEventsView = selectedOrderEvent

    val loadingEventsView = MutableLiveData<Event<Boolean>>()
    val errorEventsView = MutableLiveData<Event<String>>()

    /**
     * The base runs first; then the flag is wrapped in a new Event so that each call posts its own
     * value.
     */
    override fun setLoading(loading: Boolean) {
        super.setLoading(loading)
        loadingEventsView.value = Event(loading)
    }

    /**
     * The base is not called: the message, which may be null, goes only to errorEventsView.
     */
    override fun showMessage(message: String?) {
        errorEventsView.value = Event(message)
    }
}
