package com.melvotra.shop.productdetails

import androidx.lifecycle.h0_2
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

    private val productLiveData = h0_2<Product?>()
    val product: h0_2<Product?> = productLiveData


}
