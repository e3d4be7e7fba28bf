/*
 * Data binding for a complaint row: it shows a Product's image, name, quantity, weight, unit price
 * and total price, and fills a spinner with the product's complaint sub-reasons framed by a "No
 * Issue" hint. Each setter marks a dirty bit and requests a rebind. executeBindings clears the
 * bits under the lock, formats the prices on every pass, and redoes the product views only when
 * the product bit or a full invalidation is pending.
 */
package app.databinding

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import ui.binding.TextViewBindings
import com.melvotra.shop.R
import com.melvotra.shop.data.Product
import com.melvotra.shop.data.ProductImage
import app.currency.CurrencyFormatter
import binding.BindingTags
import app.util.AppUtils.loadProductImageWithPlaceholder as bindProductImageWithSize

class ComplaintItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ProductDetailBinding(
    bindingComponent,
    view,
    os[1] as ImageView,
    os[6] as Spinner,
    os[2] as TextView,
    os[4] as TextView,
    os[5] as TextView,
    os[7] as TextView,
    os[3] as TextView
) {
    /**
     * Bits: 0x1 product, 0x2 cartItem, 0x4 full invalidation; the field starts with all bits set,
     * and init replaces it with 0x4.
     */
    var dirtyFlags: Long = -1

    init {
        this.image.tag = null;
        this.spinner.tag = null;
        (os[0] as ConstraintLayout).tag = null;
        this.label.tag = null;
        this.priceText.tag = null;
        this.countText.tag = null;
        this.stockText.tag = null;
        this.totalText.tag = null;
        view.setTag(BindingTags.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, view: View
    ) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            8,
            null,
            null
        )
    )

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val product: Product? = this.product
        val cartItem: CurrencyFormatter? = this.cartItem
        var priceTextTaxPerUnit: String? = null
        var stockTextStock: String? = null
        var counttextandroidStringQuantityCountText: String? = null
        var labelName: String? = null
        var productWeight: String? = null
        var selectedItemPosition = 0
        var productImage: ProductImage? = null
        var spinnerViewEntriesList: List<String>? = null
        // Non-zero when any of the three bits is pending, since the price texts depend on both the
        // product and the formatter.
        val isCartItem = dirtyFlags and 7L

        if (isCartItem != 0L) {
            var totalPrice = 0.0
            val unitPrice: Double
            val currencySymbol: String?
            val decimalPrecision: Int
            // With no product, the unit price is 0.0 and no currency symbol or precision is passed
            // on.
            if (product != null) {
                currencySymbol = product.currencySymbol
                decimalPrecision = product.decimalPrecision
                // Example: quantity 3 at taxPerUnit 2.5 gives 7.5, which reaches the formatter as
                // the string "7.5".
                totalPrice = product.quantity * product.taxPerUnit
                unitPrice = product.taxPerUnit
            } else {
                unitPrice = 0.0
                currencySymbol = null
                decimalPrecision = 0
            }
            val totalPriceValue = totalPrice.toString()
            val unitPriceValue = unitPrice.toString()
            // Without a formatter both price texts stay null and are bound as null.
            if (cartItem != null) {
                stockTextStock =
                    cartItem.formatWithSymbol(totalPriceValue, currencySymbol, decimalPrecision, false)
                priceTextTaxPerUnit =
                    cartItem.formatWithSymbol(unitPriceValue, currencySymbol, decimalPrecision, false)
            }
            // Mask 5 means the product bit or a full invalidation; a formatter change alone skips
            // the product views.
            if ((dirtyFlags and 5L) != 0L) {
                var quantityText: String? = null
                if (product != null) {
                    quantityText = product.quantity.toString()
                    labelName = product.name
                    val complaintId = product.productComplaintId
                    // Null sub-reasons give a null index, and a missing complaint id matches no
                    // item and gives -1; both end as -1.
                    val selectedIndex: Int? = product.complaintSubReasons?.indexOfFirst {
                        complaintId != null && it.id == complaintId.complaintSubReasonId
                    }
                    // Example: a match at list index 2 selects spinner position 3, because
                    // position 0 holds the hint.
                    if (selectedIndex != null && selectedIndex > -1) {
                        // first select item is 'No Issue' so need offset
                        selectedItemPosition = selectedIndex + 1
                    } else {
                        selectedItemPosition = -1
                    }
                    productImage = product.image
                    productWeight = product.weight
                    // Only sub-reason titles reach the spinner; a null list leaves the spinner
                    // untouched below.
                    spinnerViewEntriesList = product.complaintSubReasons?.map { it.title }
                }
                counttextandroidStringQuantityCountText =
                    this.countText.resources.getString(R.string.quantity, quantityText)
            }
        }
        if ((dirtyFlags and 5L) != 0L) {
            bindProductImageWithSize(this.image, productImage, null, 0)
            val recValue = this.spinner.resources.getString(R.string.no_issue)
            spinnerViewEntriesList?.let {
                // The cast requires the spinner to already carry an ArrayAdapter of strings.
                val spinnerAdapter = this.spinner.adapter as ArrayAdapter<String>
                // The adapter holds the hint, the entries and the hint again, so it has two more
                // items than the list. It is rebuilt when that count differs, when it has one item
                // or none, or when the current selection is not among the entries, which includes
                // the hint being selected. Example: two reasons give four items, and a later bind
                // with the same two and a reason selected keeps them.
                if (spinnerAdapter.count <= 1 || spinnerAdapter.count - 2 != it.size || !it.contains(
                        this.spinner.selectedItem ?: ""
                    )
                ) {
                    // the hint is added before and after the entries; selecting past the end shows it
                    spinnerAdapter.clear()
                    spinnerAdapter.add(recValue)
                    spinnerAdapter.addAll(it)
                    spinnerAdapter.add(recValue)
                    this.spinner.setSelection(spinnerAdapter.count)
                }
                // A position of -1 means no matching reason, so the current selection stays as it
                // is.
                if (spinnerAdapter.count > 1 && selectedItemPosition > -1) {
                    this.spinner.setSelection(selectedItemPosition)
                }
            }

            TextViewBindings.setTextIfChanged(this.label, labelName)
            TextViewBindings.setTextIfChanged(
                this.countText,
                counttextandroidStringQuantityCountText
            )
            // totalText shows the product weight, not a price.
            TextViewBindings.setTextIfChanged(this.totalText, productWeight)
        }

        // The price texts are set on every pass, since any of the bits can change them.
        if (isCartItem != 0L) {
            TextViewBindings.setTextIfChanged(
                this.priceText,
                priceTextTaxPerUnit
            )
            TextViewBindings.setTextIfChanged(
                this.stockText,
                stockTextStock
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, lhs: Any?, index: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            19 -> setCartItem(variable as CurrencyFormatter?)
            52 -> setProduct(variable as Product?)
            else -> return false
        }
        return true
    }

    /**
     * Sets only bit 0x2, so a new formatter refreshes the two price texts and nothing else.
     */
    override fun setCartItem(
        cartItem: CurrencyFormatter?
    ) {
        this.cartItem = cartItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(19)

        requestRebind()
    }

    override fun setProduct(
        product: Product?
    ) {
        this.product = product
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(52)
        requestRebind()
    }
}

private val Product.taxPerUnit get() = getTaxPerUnit()
private val Product.productComplaintId get() = complaintId
