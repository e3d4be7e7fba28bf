package app.product.base

import androidx.lifecycle.h0_2
import androidx.lifecycle.viewModelScope
import app.ads.LogAdClickEventUseCase
import app.analytics.ShopView
import app.cart.CartStateSource
import app.products.coroutines.ProductsListView
import app.warning2.Event
import verification.AgeVerificationBaseBinding
import brirafen.BriraFenBottomSheetArgs
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

abstract class ProductBaseViewModel(
    private val cartStatusRepository: CartStateSource,
    private val logAdClickUseCase: LogAdClickEventUseCase,
    private val logger: ShopView
) : BaseViewModel(), ProductsListView {

    /**
     * Stored in the companion, so these flags are shared by every instance of every subclass, not
     * kept per view model.
     */
    companion object {
        var ageCheckEnabled = true
        var rxCheckEnabled = true
    }

    private var pendingAgeListener: AgeVerificationBaseBinding? = null

    protected val productClickEvents = h0_2<Event<Product>>()
    val productClickEventsView: h0_2<Event<Product>> get() = productClickEvents

    protected val messageEvents = h0_2<Event<String>>()
    val messageEventsView: h0_2<Event<String>> get() = messageEvents

    protected val sizeGroupEvents = h0_2<Event<Pair<ProductGroup, Int>>>()
    val sizeGroupEventsView: h0_2<Event<Pair<ProductGroup, Int>>> get() = sizeGroupEvents

    protected val sizeGroupSelected = h0_2<Event<ProductGroup>>()
    val sizeGroupSelectedView: h0_2<Event<ProductGroup>> get() = sizeGroupSelected

    protected val productListEvents = h0_2<Event<BriraFenBottomSheetArgs>>()
    val productListEventsView: h0_2<Event<BriraFenBottomSheetArgs>> get() = productListEvents

    protected val ageVerificationRequired = h0_2<Event<Product>>()
    val ageVerificationRequiredView: h0_2<Event<Product>> get() = ageVerificationRequired

    protected val rxProductEvents = h0_2<Event<Product>>()
    val rxProductEventsView: h0_2<Event<Product>> get() = rxProductEvents

    protected val rxCompletedEvents = h0_2<Event<Unit>>()
    val rxCompletedEventsView: h0_2<Event<Unit>> get() = rxCompletedEvents

    override fun onActionProductVariantDialog(productGroup: ProductGroup, position: Int, source: String) {
        val sku_id = productGroup.id.toString()
        val sku_name = productGroup.name

        logger.trackScreen("CLICKED_PRODUCT_VARIENT",
            customMap = mutableMapOf(
                 Pair(first = "SKU_ID", second = sku_id),
                 Pair(first = "SKU_Name", second = sku_name)
            )
        )
        // Ad logging runs in the background; the size group event below is emitted without waiting
        // for it.
        viewModelScope.launch {
            val defaultProduct = productGroup.defaultProduct
            logAdClick(defaultProduct, source)
        }
            sizeGroupEvents.l(Event(Pair(productGroup, position)))
    }

    override suspend fun fetchProductGroup(productGroup: ProductGroup) {
            // The selection event is emitted before the tracking call.
            sizeGroupSelected.l(Event(productGroup))
        val sku_id = productGroup.id.toString()
        val sku_name = productGroup.name

        logger.trackScreen("CLICKED_SIZE_GROUP",
            customMap = mutableMapOf(
                 Pair(first = "SKU_ID", second = sku_id),
                 Pair(first = "SKU_Name", second = sku_name)
            )
        )
    }

    private suspend fun logAdClick(product: Product?, source: String) {
        logAdClickUseCase.execute(Pair(product, source))
    }

    override fun showProducts(products: List<Product>?) {
        // A null list emits nothing.
        products?.let {
            val args = BriraFenBottomSheetArgs(it)
                productListEvents.l(Event(args))
        }
    }

    override fun onProductAdded(product: Product) {
            productClickEvents.l(Event(product))
            logger.trackScreen(screenName = "NOTIFY_BUTTON_CLICKED")
            logger.shareProduct(product)
    }

    override fun onActionRxProduct(product: Product) {
        // runBlocking holds the calling thread until the repository check returns.
        runBlocking {
            if (product.prescriptionRequired && rxCheckEnabled &&
                !cartStatusRepository.isCheckoutReady()
            ) {
                    rxProductEvents.l(Event(product))
                // Once cleared here, later prescription products skip the prompt in all instances
                // until something sets the flag back to true.
                rxCheckEnabled = false
            } else {
                    rxCompletedEvents.l(Event(Unit))
            }
        }
    }

    override fun onActionVerifyAge(product: Product, listener: AgeVerificationBaseBinding) {
        runBlocking {
            // Products without age verification, or any product while the check is disabled, are
            // verified immediately.
            if (!product.ageVerification || !ageCheckEnabled) {
                listener.onVerified()
            } else if (!cartStatusRepository.hasPrescriptions()) {
                    ageVerificationRequired.l(Event(product))
                // Only the most recent listener is kept; a second pending product replaces the
                // earlier one without calling it.
                pendingAgeListener = listener
                } else {
                listener.onVerified()
            }
        }
    }

    override fun showMessage(msg: String) {
            messageEvents.l(Event(msg))
    }
}
