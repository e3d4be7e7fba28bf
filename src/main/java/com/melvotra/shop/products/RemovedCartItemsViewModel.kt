/*
 * Launches a RemoveAllProductsCoroutine, built from this view model, inside viewModelScope, so the
 * work is cancelled when the view model is cleared. The cart repository is a public property that
 * any code holding the view model can read.
 */
package com.melvotra.shop.products

import app.cart.CartRepository
import androidx.lifecycle.viewModelScope
import app.product.base.BaseViewModel
import app.products.RemoveAllProductsCoroutine
import kotlinx.coroutines.launch

/**
 * Exposes the injected cart repository; removeAllProducts empties the cart.
 */
class RemovedCartItemsViewModel constructor(
     val cartRepository: CartRepository
) : BaseViewModel() {

    fun removeAllProducts() {
        viewModelScope.launch { RemoveAllProductsCoroutine(this@RemovedCartItemsViewModel)() }
    }
}
