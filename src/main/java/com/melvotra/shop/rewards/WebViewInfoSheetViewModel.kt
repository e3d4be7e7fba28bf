package com.melvotra.shop.rewards

import androidx.lifecycle.h0_2
import app.product.base.BaseViewModel
import app.warning2.Event
import app.location.ContentRepository

class WebViewInfoSheetViewModel constructor(
    private val webPagesRepository: ContentRepository
) : BaseViewModel() {

    private val mutableUrl = h0_2<Event<String>>()
    /**
     * This exposes the same holder instance, not a read-only view of it.
     */
    val url = mutableUrl

}
