/*
 * Base view model that turns product-list callbacks into one-shot Event values on LiveData, which
 * the screen observes through the read-only getters. Clicks are logged through the ShopView
 * logger, and ad clicks through the optional use case. Prescription and age gating query the cart
 * state source inside runBlocking, so the calling thread waits for those answers. Because every
 * emission uses setValue, these callbacks must run on the main thread.
 */
package app.product.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.LogAdClickEventUseCase
import app.analytics.ShopView
import app.cart.CartStateSource
import app.products.coroutines.ProductsListView
import app.warning2.Event
import addcart.StateListener
import brirafen.BriraFenBottomSheetArgs
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

abstract class ProductBaseViewModel(
    private val cartStatusRepository: CartStateSource,
    private val logAdClickUseCase: LogAdClickEventUseCase?,
    private val logger: ShopView
) : BaseViewModel(), ProductsListView {

    companion object {
        /**
         * Companion flags are static, so a change made by one instance affects every instance.
         */
        @JvmField var ageCheckEnabled = true
        @JvmField var rxCheckEnabled = true
    }

    /**
     * Holds the listener of a product waiting for age verification, so add-to-cart can resume once
     * verification finishes.
     */
    @JvmField var pendingAgeListener: StateListener? = null

    protected val productClickEvents = MutableLiveData<Event<Product>>()
    val productClickEventsView: MutableLiveData<Event<Product>> get() = productClickEvents

    protected val messageEvents = MutableLiveData<Event<String>>()
    val messageEventsView: MutableLiveData<Event<String>> get() = messageEvents

    protected val sizeGroupEvents = MutableLiveData<Event<Pair<ProductGroup, Int>>>()
    val sizeGroupEventsView: MutableLiveData<Event<Pair<ProductGroup, Int>>> get() = sizeGroupEvents

    protected val sizeGroupSelected = MutableLiveData<Event<ProductGroup>>()
    val sizeGroupSelectedView: MutableLiveData<Event<ProductGroup>> get() = sizeGroupSelected

    protected val productListEvents = MutableLiveData<Event<BriraFenBottomSheetArgs>>()
    val productListEventsView: MutableLiveData<Event<BriraFenBottomSheetArgs>> get() = productListEvents

    protected val ageVerificationRequired = MutableLiveData<Event<Product>>()
    val ageVerificationRequiredView: MutableLiveData<Event<Product>> get() = ageVerificationRequired

    protected val rxProductEvents = MutableLiveData<Event<Product>>()
    val rxProductEventsView: MutableLiveData<Event<Product>> get() = rxProductEvents

    protected val rxCompletedEvents = MutableLiveData<Event<Unit>>()
    val rxCompletedEventsView: MutableLiveData<Event<Unit>> get() = rxCompletedEvents

    override fun onProductGroupClicked(productGroup: ProductGroup, position: Int, source: String) {
        val sku_id = productGroup.id.toString()
        val sku_name = productGroup.name

        logger.trackScreen("CLICKED_PRODUCT_VARIENT",
            map = mutableMapOf(
                 Pair(first = "SKU_ID", second = sku_id),
                 Pair(first = "SKU_Name", second = sku_name)
            )
        )
        // The ad-click log runs in its own coroutine; the size-group event below does not wait for
        // it.
        viewModelScope.launch {
            val defaultProduct = productGroup.default
            logAdClick(defaultProduct, source)
        }
            sizeGroupEvents.value = Event(Pair(productGroup, position))
    }

    override suspend fun fetchProductGroup(productGroup: ProductGroup) {
            sizeGroupSelected.value = Event(productGroup)
        val sku_id = productGroup.id.toString()
        val sku_name = productGroup.name

        logger.trackScreen("CLICKED_SIZE_GROUP",
            map = mutableMapOf(
                 Pair(first = "SKU_ID", second = sku_id),
                 Pair(first = "SKU_Name", second = sku_name)
            )
        )
    }

    /**
     * With no use case injected, the click is simply not logged.
     */
    protected suspend fun logAdClick(product: Product, source: String) {
        logAdClickUseCase?.invoke(Pair(product, source))
    }

    override fun showProducts(products: List<Product>?) {
        // A null list emits nothing, but an empty list still emits an event.
        products?.let {
            val args = BriraFenBottomSheetArgs(it)
                productListEvents.value = Event(args)
        }
    }

    override fun onProductAdded(product: Product) {
            productClickEvents.value = Event(product)
            logger.trackScreen(event = "NOTIFY_BUTTON_CLICKED")
            logger.shareProduct(product)
    }

    override fun onProductClicked(product: Product) {
        runBlocking {
            // Example: a prescription product, the flag still true, and checkout not ready give an
            // Rx event; clicking again then gives the completed event, because the flag is now
            // false.
            if (product.prescriptionRequired && rxCheckEnabled &&
                !cartStatusRepository.isCheckoutReady()
            ) {
                    rxProductEvents.value = Event(product)
                // The prompt is shown once per process, since the flag stays false until something
                // sets it back.
                rxCheckEnabled = false
            } else {
                    rxCompletedEvents.value = Event(Unit)
            }
        }
    }

    override fun bindProduct(product: Product, listener: StateListener) {
        runBlocking {
            // Items that need no age check, or any item while the check is off, are added straight
            // away.
            if (!product.ageVerification || !ageCheckEnabled) {
                listener.onAddToCart()
            } else if (!cartStatusRepository.hasPrescriptions()) {
                    ageVerificationRequired.value = Event(product)
                pendingAgeListener = listener
                } else {
                listener.onAddToCart()
            }
        }
    }

    override fun showMessage(msg: String) {
            messageEvents.value = Event(msg)
    }
}
