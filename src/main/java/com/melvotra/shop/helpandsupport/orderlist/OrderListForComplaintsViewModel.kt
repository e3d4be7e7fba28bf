package com.melvotra.shop.helpandsupport.orderlist

import androidx.lifecycle.h0_2
import app.helpandsupport.orderlist.ItemModel
import app.helpandsupport.orderlist.OrderListForComplaintsUseCase
import app.product.base.BaseViewModel
import app.warning2.Event
import app.warning2.ResourceProvider

class OrderListForComplaintsViewModel(
    private val useCase: OrderListForComplaintsUseCase,
    private val resourceHandler: ResourceProvider
) : BaseViewModel() {
    private val ordersEvents = h0_2<Event<List<ItemModel>>>()
    /**
     * This is the same object as ordersEvents, not a read-only copy; the same holds for
     * messageEventsView.
     */
    val ordersEventsView = ordersEvents
    private val messageEvents = h0_2<Event<String>>()
    val messageEventsView = messageEvents



}
