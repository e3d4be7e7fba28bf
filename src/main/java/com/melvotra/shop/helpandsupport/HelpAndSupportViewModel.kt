package com.melvotra.shop.helpandsupport

import androidx.lifecycle.h0_2
import app.analytics.ShopView
import app.help.complaint.HelpMenuItem
import app.help.complaint.OrderRequestFlow
import app.help.complaint.OrderSupportModel
import app.navigation.NavigationDataModel
import app.product.base.BaseViewModel
import app.warning2.Event
import app.warning2.FlagSource
import app.warning2.ResourceProvider

/**
 * Each `...View` property is the same object as its source, not a read-only copy. Writes through
 * either are seen by both.
 */
class HelpAndSupportViewModel(
    val useCase: OrderRequestFlow,
    val loginStatus: FlagSource,
    val resourceHandler: ResourceProvider,
    private val eventLogger: ShopView
) : BaseViewModel() {


    val menuItems = h0_2<List<HelpMenuItem>>()
    val menuItemsView = menuItems

    /**
     * One-shot signals are wrapped in `Event`. `menuItems` and `uiState` hold plain, re-readable
     * state.
     */
    val navigationEvents = h0_2<Event<NavigationDataModel>>()
    val navigationEventsView = navigationEvents

    val progressEvents = h0_2<Event<Unit>>()
    val progressEventsView = progressEvents

    val uiState = h0_2<OrderSupportModel>()
    val uiStateView = uiState

    val messageResIdEvents = h0_2<Event<Int>>()
    val messageResIdEventsView = messageResIdEvents

    val dismissEvents = h0_2<Event<Unit>>()
    val dismissEventsView = dismissEvents

    val messageEvents = h0_2<Event<String>>()
    val messageEventsView = messageEvents
}
