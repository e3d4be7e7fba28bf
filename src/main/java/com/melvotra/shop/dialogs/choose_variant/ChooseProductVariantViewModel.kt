/*
 * Keeps the ProductGroup being chosen from, publishes its variations as LiveData and turns each
 * variant pick into a cart event. setProductGroup must run first, because addVariantToCart reads
 * productGroup with !! and throws while it is null.
 */
package com.melvotra.shop.dialogs.choose_variant

import app.ads.LogAdClickEventUseCase
import app.analytics.ShopView
import androidx.lifecycle.MutableLiveData
import app.product.base.ProductBaseViewModel
import app.cart.CartStateSource
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup
import app.warning2.Event
import app.variants.VariantSelectedModel

class ChooseProductVariantViewModel(
    private val cartStatusRepository: CartStateSource,
    logAdClickUseCase: LogAdClickEventUseCase,
    private val eventLogger: ShopView
) : ProductBaseViewModel(cartStatusRepository, logAdClickUseCase, eventLogger) {

    private var productGroup: ProductGroup? = null
    var variantList: List<Product>? = null
    var mutableVariants = MutableLiveData<ArrayList<Product>>()
    /**
     * Same object as mutableVariants.
     */
    var variants = mutableVariants

    val mutableCartEvent = MutableLiveData<Event<VariantSelectedModel>>()
    val cartEvent = mutableCartEvent

    fun setProductGroup(productGroup: ProductGroup) {
        this.productGroup = productGroup
        // variantList comes from briraFen, or is empty when that is null, and is kept apart from
        // the variations published below.
        variantList = productGroup.briraFen ?: emptyList()
        // The variations are copied into a new ArrayList to match the LiveData's element type.
        mutableVariants.setValue(ArrayList(productGroup.variations))
    }

    fun addVariantToCart(productVariant: Product, position: Int, selected: Boolean) {
        mutableCartEvent.setValue(
            Event(
                VariantSelectedModel(
                    productGroup!!,
                    productVariant,
                    position,
                    selected
                )
            )
        )
    }
}
