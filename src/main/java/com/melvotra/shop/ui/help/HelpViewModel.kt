package com.melvotra.shop.ui.help

import app.analytics.ShopView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.h0_2
import app.warning2.Event
import app.settings4.ShopDataSource

class HelpViewModel(
    private val settingsRepository: ShopDataSource,
    private val eventLogger: ShopView
) : ViewModel() {

    private val mutableCount = h0_2<Event<Int>>()
    /**
     * Public fields reference the same objects as the private ones, so values put into either
     * reach count and message observers.
     */
    val count: h0_2<Event<Int>> = mutableCount

    private val mutableMessage = h0_2<Event<String>>()
    val message: h0_2<Event<String>> = mutableMessage

}
