/*
 * Backs the cart screen. It turns the cart items and the summary flows into LiveData and keeps the
 * last product list fetched from the repository. It also holds the one-shot navigation and message
 * events that CartFragment observes. refreshCart updates products, and onItemRemoved logs the
 * removal and then removes the product in the background.
 */
package com.melvotra.shop.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ads.LogAdClickEventUseCase
import app.analytics.ShopView
import app.cart.CartViewModel2
import app.cart.CartProductsFlow
import app.cart.CartRepository
import app.cart.CartStateSource
import com.melvotra.shop.data.Product
import app.warning2.Event
import app.warning2.FlagSource
import app.currency.CurrencyFormatter
import kotlinx.coroutines.launch
import app.product.base.ProductBaseViewModel
import app.wrappers.getOrDefault

class CartViewModel(
        @JvmField val currencyManager: CurrencyFormatter,
        @JvmField val loginStatus: FlagSource,
        private val repository: CartRepository,
        @JvmField val eventLogger: ShopView,
        cartItemsUseCase: CartProductsFlow,
        cartSummaryUseCase: CartViewModel2,
        cartStatusRepository: CartStateSource,
        logAdClickEventUseCase: LogAdClickEventUseCase
) : ProductBaseViewModel(cartStatusRepository, logAdClickEventUseCase, eventLogger) {

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val cartItems = cartItemsUseCase.observe(Unit).asLiveData()

    var products: List<Product> = emptyList()

    val cartSummary = cartSummaryUseCase.observe(Unit).asLiveData()

    val navigateAddress = MutableLiveData<Event<Unit>>()

    val navigateCheckout = MutableLiveData<Event<Unit>>()

    val navigateHome = MutableLiveData<Event<Unit>>()

    val navigatePrescription = MutableLiveData<Event<Unit>>()

    val showItemsUnavailable = MutableLiveData<Event<Unit>>()

    val showMessage = MutableLiveData<Event<String>>()

    val isCheckoutBlocked: Boolean
        get() = cartItems.value?.getOrDefault(emptyList())?.firstOrNull { item ->
            val product = item.product ?: return@firstOrNull false
            // For example, quantity 5 against stockQuantity 3 blocks checkout. Items with a null
            // product never block it. The whole check is false while cartItems has no value yet.
            product.isLowStock() || product.quantity > product.stockQuantity
        } != null

    /**
     * Brings the stored cart up to date with the server (stock, prices); the products it answers
     * are the ones checkout reports.
     */
    suspend fun refreshCart() {
        // The current list is the default, so a result without a value leaves products unchanged.
        products = repository.fetchProducts().getOrDefault(products)
    }

    fun onItemRemoved(product: Product) {
        // The event is logged before the removal is launched, so it is recorded even if the
        // removal later fails.
        eventLogger.trackEvent("Cart_OOS_Product_Removal")
        // Removal runs in viewModelScope and is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            repository.removeProduct(product)
        }
    }
}
