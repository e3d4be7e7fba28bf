/*
 * Holds a ContentRepository and exposes url, which is the same MutableLiveData of Event<String>
 * that it writes to internally.
 */
package com.melvotra.shop.rewards

import androidx.lifecycle.MutableLiveData
import app.product.base.BaseViewModel
import app.warning2.Event
import app.location.ContentRepository

class WebViewInfoSheetViewModel constructor(
    val webPagesRepository: ContentRepository
) : BaseViewModel() {

    private val mutableUrl = MutableLiveData<Event<String>>()
    val url = mutableUrl

}
