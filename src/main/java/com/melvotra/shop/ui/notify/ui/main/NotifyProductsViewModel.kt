/*
 * Loads product UI models for a list of IDs in a coroutine that notifyProductsCoroutine runs
 * against this view model. The results are exposed as LiveData under two names that share one
 * instance. Cart, ad-click and event logging come from ProductBaseViewModel.
 */
package com.melvotra.shop.ui.notify.ui.main

import app.ads.LogAdClickEventUseCase
import app.analytics.ShopView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.CartStateSource
import app.product.base.ProductBaseViewModel
import com.melvotra.shop.home.ProductUIModel
import app.home.ProductUiModelMapper
import app.notify.coroutines.notifyProductsCoroutine
import kotlinx.coroutines.launch
import notify.data.NotifyProductsRepository
import app.wrappers.Resource

class NotifyProductsViewModel(
    val notifyRepository: NotifyProductsRepository,
    val dataMapper: ProductUiModelMapper,
    cartStatusRepository: CartStateSource,
    logAdClickUseCase: LogAdClickEventUseCase,
    eventLogger: ShopView
) : ProductBaseViewModel(cartStatusRepository, logAdClickUseCase, eventLogger) {
    val productsResult = MutableLiveData<Resource<List<ProductUIModel>>>()
    /**
     * Same object as productsResult, so a value posted to one reaches observers of the other.
     */
    val products = productsResult
    var selectedState = MutableLiveData<Boolean>()
    /**
     * Aliases selectedState only at construction, and reassigning either var later splits them.
     */
    var selection = selectedState


    fun getProducts(productIds: List<String>) {
        // Runs in viewModelScope and is cancelled when the view model is cleared. Each call starts
        // a new coroutine without cancelling an earlier one.
        viewModelScope.launch {
            notifyProductsCoroutine(this@NotifyProductsViewModel, productIds)
        }
    }


}
