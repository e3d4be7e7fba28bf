/*
 * Holds the content repository and a string event stream; `_events` and `eventsView` are one
 * object, the second typed read-only for observers.
 */
package com.melvotra.shop.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.product.base.BaseViewModel
import app.warning2.Event
import app.location.ContentRepository

class WebActivityViewModel(
    val webPagesRepository: ContentRepository
) : BaseViewModel() {

    val _events: MutableLiveData<Event<String>> = MutableLiveData()
    val eventsView: LiveData<Event<String>> = _events

}
