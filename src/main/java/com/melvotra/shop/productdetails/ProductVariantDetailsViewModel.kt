package com.melvotra.shop.productdetails

import androidx.lifecycle.MutableLiveData
import app.cart.CartStateSource
import app.ads.LogAdClickEventUseCase
import app.analytics.ShopView
import app.product.base.ProductBaseViewModel
import com.melvotra.shop.data.Product

/**
 * Holds a nullable product. product is the same instance as productLiveData, so null is a value
 * observers can receive.
 */
class ProductVariantDetailsViewModel(
    cartStatusRepository: CartStateSource, logAdClickUseCase: LogAdClickEventUseCase?,
    eventLogger: ShopView
) : ProductBaseViewModel(cartStatusRepository,logAdClickUseCase, eventLogger) {

    private val logger = eventLogger

    private val productLiveData = MutableLiveData<Product?>()
    val product: MutableLiveData<Product?> = productLiveData


}
