/*
 * Fills one invoice summary row from an InvoiceListItem: the title goes into the title view,
 * subTitle into the description view and entryAmount into the subtitle view. setItem sets bit 1
 * and invalidateAll sets bit 2, and executeBindings recomputes everything when either is set.
 * Delivery-charge rows are recognised by their type, and the title and amount styling calls
 * receive opposite flags.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.inapp.core.ShopHelper;
import app.invoice.InvoiceListItem;
import app.util.AppUtils;

public final class ProductSummaryBinding extends ItemTextBinding {
    public final TextView descriptionView;
    public long mDirtyFlags;

    public ProductSummaryBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ProductSummaryBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Array slots: 0 is the root, 1 the title, 2 the subtitle and 3 the description.
        super(dataBindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[3];
        this.descriptionView = textView;
        textView.setTag(null);
        this.subtitleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String detail;
        String subtitle;
        int detailLength;
        boolean notDeliveryCharge;
        boolean hasDetail;
        boolean deliveryCharge;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The item is read once per pass; a null item clears all three texts.
        InvoiceListItem invoiceListItem = this.mItem;
        if ((dirtyFlags & 3) != 0) {
            if (invoiceListItem != null) {
                title = invoiceListItem.title;
                detail = invoiceListItem.subTitle;
                subtitle = invoiceListItem.entryAmount;
            } else {
                title = null;
                detail = null;
                subtitle = null;
            }
            // instanceof is false for null, so a null item counts as not a delivery charge:
            // notDeliveryCharge is true and deliveryCharge is false.
            notDeliveryCharge = !(invoiceListItem instanceof InvoiceListItem.DeliveryChargeItem);
            if (detail != null) {
                detailLength = detail.length();
            } else {
                detailLength = 0;
            }
            // Only a non-null, non-empty subTitle makes hasDetail true; both null and "" give
            // length 0 and false.
            hasDetail = detailLength > 0;
            deliveryCharge = !notDeliveryCharge;
        } else {
            hasDetail = false;
            deliveryCharge = false;
            notDeliveryCharge = false;
            title = null;
            detail = null;
            subtitle = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            // The title gets notDeliveryCharge and the amount gets its inverse, so for any item
            // exactly one of the two styling calls receives true.
            ShopHelper.styleInvoiceSummary(this.titleView, invoiceListItem, notDeliveryCharge);
            TextViewBindingAdapter.setText(this.descriptionView, detail);
            AppUtils.setHiddenIf(this.descriptionView, hasDetail);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            ShopHelper.styleInvoiceSummary(this.subtitleView, invoiceListItem, deliveryCharge);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the item's fields are not observed, so edits to it show only after
        // setItem or invalidateAll.
        return false;
    }

    @Override
    public void setItem(InvoiceListItem invoiceListItem) {
        this.mItem = invoiceListItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 22 matches the id that setVariable maps to setItem.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the item unchanged.
        if (22 == variableId) {
            setItem((InvoiceListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
