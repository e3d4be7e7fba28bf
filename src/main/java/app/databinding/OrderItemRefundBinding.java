/*
 * Binds one product row in a refund list. Setting the product marks a dirty bit. The next
 * executeBindings reads the name, quantity, image, weight and price from it. It loads the image
 * with a placeholder, formats the quantity through a string resource, fills the name, weight and
 * refund texts, and toggles the weight view's hidden state from whether the weight string is
 * empty. Three id-only views are mapped into fixed slots so the constructor can reach them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductImage;

import app.util.AppUtils;
import binding.BindingTags;
import ui.binding.TextViewBindings;

public final class OrderItemRefundBinding extends PrescriptionProductBinding {

    /**
     * Maps views that have an id but no binding expression to the slots 7, 8 and 9, which
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDelete, 7);
        sViewsWithIds.put(R.id.tvItemRefundTotal, 8);
        sViewsWithIds.put(R.id.group2, 9);
    }
    public long mDirtyFlags = -1L;

    public OrderItemRefundBinding(DataBindingComponent bindingComponent, View root) {
        // Maps ten slots from the tree, using sViewsWithIds for the views that only have ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OrderItemRefundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the delete image and slot 1 the product image. Slots 6 and 4 are the refund
        // amount and refund quantity texts, and slots 2, 5 and 3 are the name, quantity and weight
        // texts.
        super(bindingComponent, root,
            (ImageView) bindings[7],
            (ImageView) bindings[1],
            (TextView) bindings[6],
            (TextView) bindings[4],
            (TextView) bindings[2],
            (TextView) bindings[5],
            (TextView) bindings[3]
        );

        // views that have an id but no bound expression
        Group group = (Group) bindings[9];
        TextView refundTotalView = (TextView) bindings[8];
        // Clears the binding tags on the bound views and the root layout in slot 0.
        this.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refundAmountText.setTag(null);
        this.refundQuantityText.setTag(null);
        this.productName.setTag(null);
        this.quantityText.setTag(null);
        this.weightText.setTag(null);

        // Stores this binding on the root view so it can be found again from the view.
        root.setTag(BindingTags.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
            synchronized (this) {
                // Resets the bits to 0x4 so the first bind runs. Bit 0x1 is set by setProduct.
                mDirtyFlags = 0x4L;
            }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public final void setProduct(Product Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with variable id 52 and marks bit 0x1 before asking
        // for a rebind.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock; a setter running mid-bind sets new bits
            // for the following rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = this.product;
        java.lang.String refundPrice = null;
        java.lang.String productName = null;
        int productQuantity = 0;
        ProductImage productImageAsset = null;
        java.lang.String quantityTextResourcesGetStringXQuantityProductQuantity = null;
        boolean weightTextBooleanIsEmpty = false;
        java.lang.String productWeight = null;

        // The outer 0x7 mask guards the price read; the inner 0x5 mask, meaning the product
        // changed or the first bind, guards the other reads.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {

                        // With a null product, the quantity stays 0 and the name, image and weight
                        // stay null.
                        if (product != null) {
                            // read product.name
                            productName = product.getName();
                            // read product.quantity
                            productQuantity = product.getQuantity();
                            // read product.getImageAsset()
                            productImageAsset = product.getImage();
                            // read product.weight
                            productWeight = product.getWeight();
                        }
                        // read @string/x_quantity
                        quantityTextResourcesGetStringXQuantityProductQuantity = this.quantityText.getResources().getString(R.string.x_quantity, productQuantity);
                        // read !(productWeight.isEmpty())
                        weightTextBooleanIsEmpty = !(productWeight != null ? productWeight.isEmpty() : false);
                }

                if (product != null) {
                    // read product.price
                    refundPrice = product.getPrice();
                    // read product.getPriceAsDouble()
                    product.getPriceAsDouble();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the product image into productImage, passing null and 0 as the last two
            // arguments.
            AppUtils.loadProductImageWithPlaceholder(this.productImage, productImageAsset, null, 0);
            TextViewBindings.setTextIfChanged(this.productName, productName);
            TextViewBindings.setTextIfChanged(this.quantityText, quantityTextResourcesGetStringXQuantityProductQuantity);
            TextViewBindings.setTextIfChanged(this.weightText, productWeight);
            // Passes the flag from the weight check as the hide condition of the weight view.
            AppUtils.setHiddenIf(this.weightText, weightTextBooleanIsEmpty);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same price string is written to both refund text views.
            TextViewBindings.setTextIfChanged(this.refundAmountText, refundPrice);
            TextViewBindings.setTextIfChanged(this.refundQuantityText, refundPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 52 and returns false for any other id.
        if (52 == variableId) {
            setProduct((Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
