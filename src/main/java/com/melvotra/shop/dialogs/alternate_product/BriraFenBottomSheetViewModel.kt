/*
 * Adds a product list and a dismiss signal for a bottom sheet on top of ProductBaseViewModel. Each
 * drag-handle click posts a new Event into dismissEvent.
 */
package com.melvotra.shop.dialogs.alternate_product

import app.ads.LogAdClickEventUseCase
import app.analytics.ShopView
import androidx.lifecycle.MutableLiveData
import app.product.base.ProductBaseViewModel
import app.cart.CartStateSource
import app.warning2.Event
import com.melvotra.shop.data.Product

class BriraFenBottomSheetViewModel(
    private val cartStatusRepository: CartStateSource,
    logAdClickUseCase: LogAdClickEventUseCase,
    private val eventLogger: ShopView
) : ProductBaseViewModel(cartStatusRepository, logAdClickUseCase, eventLogger) {

    val mutableProducts = MutableLiveData<List<Product>>()
    /**
     * This is the same MutableLiveData object as mutableProducts, not a read-only view, so anyone
     * holding products can set it too.
     */
    val products = mutableProducts

    /** Closes the sheet (BriraFenBottomSheet observes it). */
    val dismissEvent = MutableLiveData<Event<Unit>>()

    /** The drag handle's click (BriraFenBottomSheetBinding) closes the sheet. */
    fun onDragHandleClicked() {
        dismissEvent.value = Event(Unit)
    }
}
