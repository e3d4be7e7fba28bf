/*
 * Holds the help screen's state as MutableLiveData fields, each paired with a ...View property
 * that refers to the same object rather than a read-only copy. The fragment observes the View
 * properties, posts menuItems itself, and reads loginStatus and resourceHandler directly.
 */
package com.melvotra.shop.helpandsupport

import androidx.lifecycle.MutableLiveData
import app.analytics.ShopView
import app.help.complaint.HelpMenuItem
import app.help.complaint.OrderRequestFlow
import app.help.complaint.OrderSupportModel
import consent.ConsentType
import app.product.base.BaseViewModel
import app.warning2.Event
import app.warning2.FlagSource
import app.warning2.ResourceProvider

class HelpAndSupportViewModel(
    val useCase: OrderRequestFlow,
    val loginStatus: FlagSource,
    val resourceHandler: ResourceProvider,
    @JvmField val eventLogger: ShopView
) : BaseViewModel() {


    val menuItems = MutableLiveData<List<HelpMenuItem>>()
    /**
     * Still typed MutableLiveData, so anything holding this property can also post to menuItems.
     */
    val menuItemsView = menuItems

    @JvmField val navigationEvents = MutableLiveData<Event<ConsentType>>()
    val navigationEventsView = navigationEvents

    @JvmField val footerClickEvent = MutableLiveData<Event<Unit>>()
    /**
     * The footer click stream is exposed under the progress name that the fragment observes.
     */
    val progressEventsView = footerClickEvent

    val uiState = MutableLiveData<OrderSupportModel>()
    val uiStateView = uiState

    @JvmField val messageResIdEvents = MutableLiveData<Event<Int>>()
    val messageResIdEventsView = messageResIdEvents

    @JvmField val dismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEventsView = dismissEvent

    @JvmField val orderClickEvent = MutableLiveData<Event<String>>()
    /**
     * Order click events reach the fragment through messageEventsView.
     */
    val messageEventsView = orderClickEvent
}
