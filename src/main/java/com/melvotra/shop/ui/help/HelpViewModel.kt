/*
 * Holds the help screen's event streams. count and message are second names for navigator and
 * callSupportEvent, not separate streams, so a value set through either name reaches the observers
 * of both.
 */
package com.melvotra.shop.ui.help

import app.analytics.ShopView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.warning2.Event
import app.settings4.ShopDataSource

class HelpViewModel(
    val settingsRepository: ShopDataSource,
    @JvmField val analytics: ShopView
) : ViewModel() {

    @JvmField val navigator = MutableLiveData<Event<Int>>()
    val count: MutableLiveData<Event<Int>> = navigator

    val callSupportEvent = MutableLiveData<Event<String>>()
    val message: MutableLiveData<Event<String>> = callSupportEvent

}
