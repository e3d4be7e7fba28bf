/*
 * Loads a product image into the image view, using a placeholder drawable. Dirty bit 1 marks a new
 * product and bit 2 marks invalidateAll. Either bit triggers the image load in executeBindings.
 * The constructor's invalidateAll means the first pass loads the image even if setProduct is never
 * called. In that case a null product is passed through as it is.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import binding.BindingTags;

import com.melvotra.shop.R;
import com.melvotra.shop.data.ProductImage;

public final class ProductImageBinding4 extends ProductImageBinding3 {

    public long mDirtyFlags = -1L;

    public ProductImageBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ProductImageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 is the ImageView handed to the base
        // class.
        super(bindingComponent, root, (ImageView) bindings[1]);
        image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductImage product = mproduct;


        // Mask 3 covers both bits. Calling setProduct (bit 1) or invalidateAll (bit 2) therefore
        // reloads the image.
        if ((dirtyFlags & 3) != 0) {
            AppUtils.loadProductImageWithPlaceholder(image,
                    product, R.drawable.ic_redesign_placeholder_with_extra_padding, 1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setProduct(ProductImage product) {
        this.mproduct = product;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Uses the same id, 52, that setVariable maps to the product.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setProduct((ProductImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
