/*
 * Holds one variant's product as nullable LiveData and starts InitProductJob for it in
 * viewModelScope, passing the product and this view model.
 */
package com.melvotra.shop.productdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.productdetails.InitProductJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.cart.CartStateSource
import app.ads.LogAdClickEventUseCase
import app.analytics.ShopView
import app.product.base.ProductBaseViewModel
import com.melvotra.shop.data.Product

class ProductVariantDetailsViewModel(
    cartStatusRepository: CartStateSource, logAdClickUseCase: LogAdClickEventUseCase?,
    eventLogger: ShopView
) : ProductBaseViewModel(cartStatusRepository,logAdClickUseCase, eventLogger) {

    @JvmField val eventLogger = eventLogger

    @JvmField val productLiveData = MutableLiveData<Product?>()
    /**
     * Same instance as productLiveData.
     */
    val product: MutableLiveData<Product?> = productLiveData

    fun initProduct(product: Product) {
        // The job is cast to the suspend block type that launch expects; because it runs on
        // viewModelScope, it is cancelled when the view model is cleared.
        viewModelScope.launch(block = InitProductJob(product, this, null) as suspend CoroutineScope.() -> Unit)
    }

}
