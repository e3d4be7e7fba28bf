/*
 * Binds a product card from three variables: a ProductUIModel, a ProductsListView cart state and a
 * quantity. Each setter stores its value, ORs a dirty bit into mDirtyFlags under the object's
 * lock, and requests a rebind. executeBindings then takes and clears those bits, derives display
 * values from the product only when the product or initial bit is set, and applies them to the
 * views in groups chosen by bit masks. Taps on the weight and title go through two
 * PositionClickListeners back into onItemClick, which reads the product, cart state and quantity
 * as they are at tap time.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.listener.PositionClickListener
import app.products.ProductGroupClickListener
import app.products.coroutines.ProductsListView
import app.shop.support.RemoteConfigManager2
import app.inapp.core.ShopHelper
import labels.setLabelText
import app.util.AppUtils
import app.util.NumberUtils
import app.util.ViewUtils
import com.melvotra.shop.R
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductGroup
import com.melvotra.shop.data.ProductImage
import com.melvotra.shop.home.ProductUIModel
import com.melvotra.shop.home.RewardPointsView
import com.melvotra.shop.widgets.addcart.AddCartButton

/**
 * Base-class slots take fixed indices of the mapped bindings array: 0–10 are the tagged layout
 * views, and 11 is the view mapped from R.id.lblSoldout, which the base receives as divider.
 * Indices 12–17 are filled but not passed on.
 */
class ProductCardBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ProductCardBinding2(
    bindingComponent,
    root,
    bindings[10] as AddCartButton,
    bindings[3] as ImageView,
    bindings[2] as ImageView,
    bindings[11] as View,
    bindings[4] as RewardPointsView,
    bindings[0] as ConstraintLayout,
    bindings[9] as TextView,
    bindings[5] as TextView,
    bindings[7] as TextView,
    bindings[6] as TextView,
    bindings[8] as TextView,
    bindings[1] as TextView,
), PositionClickListener.ClickCallback
{
    // mapBindings walks root into an 18-slot array, placing tagged views at their tag index and
    // views whose ids appear in sViewsWithIds at the index given there.
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds)
    )

    // Dirty bits: 1 = product, 2 = cart state, 4 = quantity, 8 = initial binding
    var mDirtyFlags: Long = -1L
    // The ids 1 and 2 come back as the position argument of onItemClick, which is how the two taps
    // are told apart.
    val secondaryClickListener = PositionClickListener(this, 1)
    val primaryClickListener = PositionClickListener(this, 2)
    // The base holds these views as root, subtitleText and badgeText.
    private val productLayout: ConstraintLayout get() = root
    private val nameText: TextView get() = subtitleText
    private val sponsoredBadge: TextView get() = badgeText

    // Views keep no layout tags after binding, and root's dataBinding tag lets the binding be
    // found from the view; invalidateAll schedules the first pass with bit 8.
    init
    {
        addCartButton.tag = null
        imageMain.tag = null
        imageSecondary.tag = null
        rewardPoints.tag = null
        productLayout.tag = null
        titleText.tag = null
        priceText.tag = null
        nameText.tag = null
        regularPriceText.tag = null
        weightText.tag = null
        sponsoredBadge.tag = null
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun onItemClick(position: Int)
    {
        when( position )
        {
            // Weight tap, which is wired in executeBindings: it forwards the group, the current
            // quantity (possibly null) and the source, but only when both cart state and product
            // are set.
            1 ->
            {
                val product = this.mProduct
                val quantity = this.mQuantity
                var cartState = this.mCartState
                if( cartState != null && product != null )
                {
                    cartState.onProductGroupClicked(
                        product.backingObject, quantity, product.source
                    )
                }
            }

            // Title tap: it shows the default product's alternateItems and does nothing if any
            // link in the chain is null.
            2 ->
            {
                var cartState = this.mCartState
                val product = this.mProduct
                if( cartState != null && product != null )
                {
                    val pg = product.backingObject
                    if( pg != null )
                    {
                        val defaultProduct = pg.defaultProduct
                        if( defaultProduct != null )
                        {
                            cartState.showProducts( defaultProduct.alternateItems )
                        }
                    }
                }
            }
        }
    }

    override fun executeBindings()
    {
        // Reading and clearing under the same lock the setters use means a set during this pass
        // marks bits for the next pass rather than having them wiped.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val variableProduct = mProduct
        val cartState = mCartState
        var inStock = false
        var rewardsMultiplier: String? = null
        var prescriptionRequired = false
        var isOutOfStock = false
        var regularPrice: String? = null
        var price: String? = null
        var weight: String? = null
        var isAlternateItemsHidden = false
        var source: String? = null
        var isAlternateItemsVisible = false
        var rewardsPoints = 0.0
        var name: String? = null
        var hasVariation = false
        var thumbnailTopMargin = 0.0f
        var productImage: ProductImage? = null
        var isRegularPriceHidden = false
        var sponsored = false
        var addCartProduct: Product? = null
        var productGroup: ProductGroup? = null
        // 0xb is product|cartState|initial (1|2|8). A quantity-only change (flags 4) skips every
        // group, because quantity is used only in onItemClick.
        if (dirtyFlags and 0xbL != 0L) {
            // 9 is product|initial. With a null product every value keeps its default, so the card
            // shows as out of stock, with regular price and alternates hidden.
            if (dirtyFlags and 9L != 0L) {
                var isDiscountPriceAvailable = false
                if (variableProduct != null) {
                    prescriptionRequired = variableProduct.prescriptionRequired
                    productImage = variableProduct.thumbnail
                    name = variableProduct.name
                    price = variableProduct.price
                    weight = variableProduct.weight
                    isDiscountPriceAvailable = variableProduct.hasDiscountedPrice
                    source = variableProduct.source
                    // Requires a backing group and a default product whenever the product is
                    // non-null; a missing one throws NullPointerException.
                    val backingGroup = variableProduct.backingObject!!
                    val defaultProduct = backingGroup.defaultProduct!!
                    // The default product must itself be low stock with a quantity NumberUtils
                    // accepts. Because && short-circuits, the briraFen check, the variations check
                    // and the remote-config query run only while earlier terms hold. An empty
                    // variations list passes all{}.
                    val lowStockItem =
                        defaultProduct.isLowStock && NumberUtils.isValidQuantity(defaultProduct.quantity)
                    // Alternate items are offered only when every variation is low on stock
                    isAlternateItemsVisible = lowStockItem &&
                        backingGroup.briraFen?.isNotEmpty() == true &&
                        backingGroup.variations.all {
                            it.isLowStock && NumberUtils.isValidQuantity(it.quantity)
                        } &&
                        RemoteConfigManager2.isOosAlternateItemEnabled()
                    rewardsMultiplier = variableProduct.rewardsMultiplier
                    regularPrice = variableProduct.regularPrice
                    hasVariation = variableProduct.hasVariation
                    sponsored = variableProduct.sponsored
                    rewardsPoints = variableProduct.rewardsPoints
                    inStock = variableProduct.inStock
                }
                dirtyFlags = dirtyFlags or (if (sponsored) 0x80L else 0x40L)
                isRegularPriceHidden = !isDiscountPriceAvailable
                isAlternateItemsHidden = !isAlternateItemsVisible
                // getDimension yields pixels: _15sdp for sponsored cards, zero otherwise. The
                // float is truncated when it is applied as topMargin.
                thumbnailTopMargin = imageMain.resources.getDimension(
                    if (sponsored) R.dimen._15sdp else R.dimen.unit_0dp
                )
                isOutOfStock = !inStock
                dirtyFlags = dirtyFlags or (if (isAlternateItemsHidden) 0x20L else 0x10L)
            }
            // Read on any 0xb pass, so a cart-state-only change (flags 2) still rebuilds the
            // layout click listener with the current group.
            productGroup = variableProduct?.backingObject
            if (dirtyFlags and 9L != 0L && productGroup != null) {
                addCartProduct = productGroup.defaultProduct
            }
        }
        // True only on a product/initial pass where alternates are hidden and the product allows
        // variations. For example, flags 9 with alternates hidden gives 0x20, so the product's
        // value is used; flags 2 gives false.
        var showProductVariation =
            if (dirtyFlags and 0x20L != 0L && variableProduct != null) variableProduct.allowedToShowProductVariation else false
        if (dirtyFlags and 9L == 0L || !isAlternateItemsHidden) {
            showProductVariation = false
        }
        // 0xa is cartState|initial, so the add-cart actions listener follows cart-state changes
        // only.
        if (dirtyFlags and 0xaL != 0L) {
            AppUtils.setActionsListener(
                addCartButton,
                cartState
            )
        }
        if (dirtyFlags and 9L != 0L) {
            // Null source or product is skipped, so the button keeps whatever it was given before.
            source?.let(addCartButton::setPageSource)
            addCartProduct?.let(addCartButton::setProduct)
            AppUtils.setHiddenIf(
                imageMain,
                prescriptionRequired
            )

            ((imageMain.layoutParams) as ViewGroup.MarginLayoutParams).apply {
                topMargin = thumbnailTopMargin.toInt()
            }.also(imageMain::setLayoutParams)

            imageSecondary.apply {
                AppUtils.loadProductImage(this, productImage)
                // Out-of-stock thumbnails are drawn at 30% opacity.
                alpha = if (inStock) 1.0f else 0.30f
            }
            AppUtils.setHiddenIf(
                divider,
                isOutOfStock
            )
            rewardPoints.updateRewardPoints(
                rewardsPoints,
                rewardsMultiplier ?: ""
            )

            AppUtils.setHiddenIf(
                this.titleText,
                isAlternateItemsVisible
            )

            TextViewBindingAdapter.setText(
                priceText,
                price
            )

            nameText.setLabelText(
                name
            )
            // INVISIBLE keeps the regular price's space in the layout, unlike GONE.
            if (isRegularPriceHidden) {
                regularPriceText.visibility = View.INVISIBLE
            } else {
                regularPriceText.visibility = View.VISIBLE
            }

            TextViewBindingAdapter.setText(
                regularPriceText,
                regularPrice,
            )

            // The arrow goes in the end (right) drawable slot when there are variations; 0 clears
            // any arrow left from earlier binding.
            weightText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (hasVariation) {
                    R.drawable.arrow_down
                } else {
                    0
                },
                0,
            )
            AppUtils.setHiddenIf(
                this.weightText,
                showProductVariation
            )
            // A disabled view delivers no click, so the weight tap reaches onItemClick(1) only for
            // products with variations.
            this.weightText.isEnabled = hasVariation
            TextViewBindingAdapter.setText(weightText, weight)
            AppUtils.setHiddenIf(
                this.sponsoredBadge,
                sponsored
            )
        }
        if (dirtyFlags and 0xbL != 0L) {
            productLayout.setOnClickListener(
                ProductGroupClickListener(productLayout, cartState, productGroup)
            )
        }
        // Bit 8 comes only from invalidateAll, so listeners and the strike-through are set once
        // per invalidation rather than on every change.
        if (dirtyFlags and 8L != 0L) {
            titleText.setOnClickListener(primaryClickListener)
            ShopHelper.applyStrikeThrough(regularPriceText)
            weightText.setOnClickListener(secondaryClickListener)
        }
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?, fieldId: Int,
    ): Boolean
    {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false
    }

    override fun setCartState(
        cartState: ProductsListView?,
    )
    {
        this.mCartState = cartState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        // Ids 33, 51 and 52 match the ids setVariable dispatches on.
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean
    {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setQuantity(quantity: Int?)
    {
        this.mQuantity = quantity

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(51)
        super.requestRebind()
    }

    override fun setProduct(product: ProductUIModel?)
    {
        this.mProduct = product
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    // For example, setVariable(51, 3) calls setQuantity(3) and returns true, while an unknown id
    // returns false with nothing changed. A value of the wrong type throws ClassCastException.
    override fun setVariable(variableId: Int, variable: Any?): Boolean
    {
        when (variableId) {
            52 -> setProduct(variable as ProductUIModel?)
            33 -> setCartState(variable as ProductsListView?)
            51 -> setQuantity(variable as Int?)
            else -> return false
        }
        return true
    }

    override fun invalidateAll()
    {
        synchronized(this) {
            // Assigning 8 drops other pending bits, which is harmless because every mask tested in
            // executeBindings includes 8, so this single bit runs all groups.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    companion object {
        /**
         * Maps view ids to bindings-array indices 11–17; only index 11 reaches the base
         * constructor.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.lblSoldout, 11)
            put(R.id.layout_start, 12)
            put(R.id.layout_end, 13)
            put(R.id.layout_top, 14)
            put(R.id.layout_bottom, 15)
            put(R.id.add_cart_button_barrier, 16)
            put(R.id.dummyView, 17)
        }
    }

}

/**
 * Private aliases giving the binding code shorter or renamed property names.
 */
private val ProductGroup.defaultProduct get() = default
private val ProductUIModel.prescriptionRequired get() = isPrescriptionRequired
private val ProductUIModel.inStock get() = isInStoke
private val ProductUIModel.allowedToShowProductVariation get() = isAllowedToShowProductVariation
private val Product.isLowStock get() = isLowStock()
