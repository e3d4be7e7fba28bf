/*
 * Binds one refunded product row of an invoice list from a billed product: it loads the product
 * image and writes the refunded total, price, name, returned quantity and weight into the base's
 * text views. setProfile stores the product and sets dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears both under the lock before updating. The 0x2 bit alone also
 * strikes through the name text, so that styling is applied on the first bind and on each
 * invalidateAll, not on every new product.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.data.ProductImage;

import ui.binding.TextViewBindings;
import binding.BindingTags;
import app.invoice.BilledProduct;
import labels.LabelBindingAdapters;
import app.util.AppUtils;

public final class ProductImageBinding2 extends InvoiceListRefundedItemBinding {
    public long mDirtyFlags = -1L;

    // Views the base holds under other names.
    private final TextView idText;
    private final TextView kraText;

    public ProductImageBinding2(DataBindingComponent bindingComponent, View root) {
        // No id map is passed: all 7 slots come from views the layout marks for binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ProductImageBinding2 (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
, (TextView) bindings[6]
, (TextView) bindings[4]
, (TextView) bindings[2]
, (TextView) bindings[5]
, (TextView) bindings[3]
        );
        // These end up showing the returned quantity and the weight.
        this.idText = addressText;
        this.kraText = countryText;
        this.avatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.idText.setTag(null);
        this.kraText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; setProfile uses 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setProfile(BilledProduct product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BilledProduct product = this.product;
        boolean hasProductWeight = false;
        ProductImage productImage = null;
        long changed = dirtyFlags & 0x3L;
        String productName;
        String returnedProductQuantity;
        String totalReturnedProductPrice;
        String productPrice;
        String productWeight;
        // With no product every text is bound to null and the image loader receives a null image.
        if (changed != 0 && product != null) {
            productWeight = product.productWeight;
            productPrice = product.productPrice;
            productName = product.productName;
            hasProductWeight = product.hasProductWeight;
            returnedProductQuantity = product.returnedProductQuantity;
            totalReturnedProductPrice = product.totalReturnedProductPrice;
            productImage = product.productImage;
        } else {
            productPrice = null;
            productName = null;
            productWeight = null;
            returnedProductQuantity = null;
            totalReturnedProductPrice = null;
        }
        if (changed != 0) {
            AppUtils.loadProductImage(this.avatar, productImage);
            // nameText gets the total refunded price, emailText the unit price and phoneText the
            // product name through the label adapter.
            TextViewBindings.setTextIfChanged(this.nameText, totalReturnedProductPrice);
            TextViewBindings.setTextIfChanged(this.emailText, productPrice);
            LabelBindingAdapters.setLabelText(this.phoneText, productName);
            TextViewBindings.setTextIfChanged(this.idText, returnedProductQuantity);
            // kraText's visibility is set from hasProductWeight before its text is written.
            AppUtils.setHiddenIf(this.kraText, hasProductWeight);
            TextViewBindings.setTextIfChanged(this.kraText, productWeight);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextView phoneText = this.phoneText;
            // strike through the text
            phoneText.setPaintFlags(phoneText.getPaintFlags() | 0x10);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 is the variable id setProfile reports through notifyPropertyChanged; any other id
        // returns false and leaves the row unchanged.
        if (31 == variableId) {
            setProfile((BilledProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
