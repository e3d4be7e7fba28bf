/*
 * Holds the product list for a collection screen on top of ProductBaseViewModel, which receives
 * the cart state source, optional ad-click logger and event logger; the repository and mapper are
 * public for use outside the class.
 */
package com.melvotra.shop.products.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ads.LogAdClickEventUseCase
import app.analytics.ShopView
import app.cart.CartStateSource
import app.home.ProductUiModelMapper
import app.product.base.ProductBaseViewModel
import app.products.ProductRepository
import app.wrappers.Resource
import com.melvotra.shop.home.ProductUIModel

class ProductCollectionViewModel(
    val productsRepository: ProductRepository,
    val productsDataMapper: ProductUiModelMapper,
    cartStatusRepository: CartStateSource,
    logAdClickUseCase: LogAdClickEventUseCase?,
    eventLogger: ShopView,
) : ProductBaseViewModel(cartStatusRepository, logAdClickUseCase, eventLogger) {

    /**
     * Writable source behind uiState; the fragment only observes the read-only LiveData.
     */
    val mutableUiState = MediatorLiveData<Resource<List<ProductUIModel>>>()
    val uiState: LiveData<Resource<List<ProductUIModel>>> = mutableUiState
}
