/*
 * Binds one billed invoice product into a list row by copying its fields into an image view and
 * five text views on each binding pass. A setter or invalidateAll() records a dirty bit under the
 * object lock and requests a rebind. executeBindings() later takes and clears the bits and pushes
 * the item's values into the views, or nulls when the item is null. No observable fields are
 * watched, so only setItem() or invalidateAll() cause an update.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import com.melvotra.shop.data.ProductImage;
import app.invoice.BilledProduct;
import labels.LabelBindingAdapters;
import ui.binding.TextViewBindings;
import app.util.AppUtils;

/**
 * Binds one BilledProduct into the header row: image, four texts, and actionText, whose visibility
 * and text both come from the item. dirtyFlags bits: 1 = item set, 2 = full rebind from invalidateAll().
 */
public final class ProductImageBinding extends InvoiceListItemBinding {
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces this with the full-rebind
     * bit before any pass.
     */
    public long dirtyFlags = -1;

    public ProductImageBinding(DataBindingComponent bindingComponent, View root) {
        // Maps seven tagged views from the layout into an array: slot 0 is the root
        // ConstraintLayout and slots 1 to 6 are the image and text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
        // Clears the tags mapBindings used to locate each view, so the views carry no binding tags
        // after setup.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view.
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String totalProductsPrice;
        String productQuantity;
        String productPrice;
        String productName;
        String productWeight;
        ProductImage productImage;
        boolean hasProductWeight;
        long flags;
        // Takes and clears the dirty bits under the lock. A setter called during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BilledProduct item = this.item;
        // bit 0: item changed
        long itemFlags = flags & 3;
        // With no pending bits or a null item, all values stay null or false. With a null item but
        // pending bits, the views below are still updated with these nulls, which clears their
        // texts.
        if (itemFlags == 0 || item == null) {
            productWeight = null;
            productPrice = null;
            productName = null;
            productQuantity = null;
            totalProductsPrice = null;
            hasProductWeight = false;
            productImage = null;
        } else {
            productWeight = item.productWeight;
            productQuantity = item.productQuantity;
            productPrice = item.productPrice;
            productName = item.productName;
            totalProductsPrice = item.totalProductsPrice;
            hasProductWeight = item.hasProductWeight;
            productImage = item.productImage;
        }
        // itemFlags is nonzero after setItem() (bit 1) or invalidateAll() (bit 2). For example,
        // flags 2 gives 2 & 3 = 2, so every view is rewritten.
        if (itemFlags != 0) {
            AppUtils.loadProductImage(this.icon, productImage);
            TextViewBindings.setTextIfChanged(this.titleText, totalProductsPrice);
            TextViewBindings.setTextIfChanged(this.subtitleText, productPrice);
            LabelBindingAdapters.setLabelText(this.valueText, productName);
            TextViewBindings.setTextIfChanged(this.footerText, productQuantity);
            AppUtils.setHiddenIf(this.actionText, hasProductWeight);
            TextViewBindings.setTextIfChanged(this.actionText, productWeight);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no field change can mark it
        // dirty.
        return false;
    }

    @Override
    public final void setItem(BilledProduct billedProduct) {
        this.item = billedProduct;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 31 is the same variable id that setVariable() routes to setItem().
        notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            // A variable that is not a BilledProduct makes this cast throw ClassCastException;
            // unknown ids return false.
            setItem((BilledProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
