/*
 * Loads the product list for one seller and exposes it, with two loading flags, as read-only
 * LiveData backed by mutable fields. loadProducts refuses to start while the list is in the
 * Loading state and counts each accepted call. It raises the loading flag for every accepted call
 * after the first, then runs the fetch as a coroutine in viewModelScope, which is cancelled when
 * the view model is cleared. Cart state, ad-click logging and view events go to the base class.
 */
package com.melvotra.shop.products.vendor

import app.ads.LogAdClickEventUseCase
import app.analytics.ShopView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.product.base.ProductBaseViewModel
import app.cart.CartStateSource
import com.melvotra.shop.home.ProductUIModel
import app.shop.support.RemoteConfigManager2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.home.ProductUiModelMapper
import app.products.ProductRepository
import app.wrappers.Resource
import app.vendor.products.loadProductsCoroutine

@HiltViewModel
class VendorProductsViewModel @Inject constructor(
    val productsRepository: ProductRepository,
    val productsDataMapper: ProductUiModelMapper,
    remoteConfig: RemoteConfigManager2,
    cartStatusRepository: CartStateSource,
    logAdClickUseCase: LogAdClickEventUseCase,
    eventLogger: ShopView
) : ProductBaseViewModel(cartStatusRepository, logAdClickUseCase, eventLogger) {

    var clickCount = 0

    val mutableProducts = MutableLiveData<Resource<List<ProductUIModel>>>()
    val products: LiveData<Resource<List<ProductUIModel>>> = mutableProducts

    val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    val mutableInProgress = MutableLiveData(false)
    val inProgress: LiveData<Boolean> = mutableInProgress

    /**
     * Read once, when the view model is constructed; the remote double is truncated, so 20.0 gives
     * 20 and 20.9 also gives 20.
     */
    var pageSize: Int = RemoteConfigManager2.getDouble("products_page_size_android").toInt()

    fun loadProducts(sellerFacilityId: Long) {
        // A call made while the list is in the Loading state returns here without changing
        // clickCount.
        if (mutableProducts.value is Resource.Loading) return
        // Post-increment: the first accepted call sees 0 and leaves clickCount at 1, and the
        // second sees 1.
        val clicked = clickCount++
        // Only loads after the first one show the loading indicator.
        if (clicked != 0) mutableLoading.value = true
        viewModelScope.launch { loadProductsCoroutine(sellerFacilityId) }
    }
}
