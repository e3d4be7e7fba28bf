/*
 * Wraps an included product card binding in a FrameLayout and forwards three variables to it. The
 * product model goes to setProduct, the sort position to setQuantity and the category model to
 * setCartState. Each setter sets its own bit and requests a rebind. executeBindings passes on only
 * the changed values and then runs the inner binding's pending work, so the inner card updates in
 * the same pass as this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.products.coroutines.ProductsListView;
import com.melvotra.shop.R;
import com.melvotra.shop.home.ProductUIModel;

public final class ProductItemBinding extends ProductUiBinding {

    /**
     * The size 2 matches the two mapped slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);

    /**
     * Bits: 1 means the inner binding changed, 2 the product, 4 the sort position, 8 the category
     * model, 16 everything is invalid.
     */
    public long dirtyFlags = -1L;

    public ProductItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the FrameLayout root and slot 1 the included card binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, null));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] arrObject) {
        super(bindingComponent, root, (ProductCardBinding2) arrObject[1]);

        // Registers the included card as part of this binding.
        if (component != null) {
            ProductItemBinding.this.setContainedBinding(component);
        }

        ((FrameLayout) arrObject[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        // The root's include puts the product_item layout into slot 1.
        includes.setIncludes(0,
                new String[]{"product_item"},
                new int[]{1},
                new int[]{R.layout.product_item});
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask used later (18, 24, 20).
            this.dirtyFlags = 16L;
        }
        // The inner card is invalidated too, so it rebinds fully.
        component.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work is also pending while the inner card has changes of its own.
        if (component.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding itself.
        switch (localFieldId) {
            case 0 :
                return onChangeComponent((ProductCardBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeComponent(ProductCardBinding2 Component, int fieldId) {
        // Bit 1 is tested by none of the masks in executeBindings, so it only triggers a pass that
        // runs the inner binding again.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot-and-clear under the lock keeps setter calls made during the pass for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductUIModel productModel = this.productModel;
        Integer sortPosition = this.sortPosition;
        ProductsListView categoryModel = this.categoryModel;
        // 18 = 2|16. For example, after setProductModel alone the flags are 2, so only setProduct
        // is called.
        if ((dirtyFlags & 18L) != 0) {
            component.setProduct(productModel);
        }
        // 24 = 8|16: the category model becomes the inner card's cart state.
        if ((dirtyFlags & 24L) != 0) {
            component.setCartState(categoryModel);
        }
        // 20 = 4|16: the sort position becomes the inner card's quantity.
        if ((dirtyFlags & 20L) != 0) {
            component.setQuantity(sortPosition);
        }
        // Runs on every pass, so the inner card applies what was just forwarded.
        executeBindingsOn(component);
    }

    @Override
    public final void setProductModel(@Nullable ProductUIModel productModel) {
        // Sets bit 2 and notifies property 52. The product is forwarded on the next pass.
        super.productModel = productModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setSortPosition(@Nullable Integer sortPosition) {
        // Sets bit 4 and notifies property 51. The value reaches setQuantity.
        super.sortPosition = sortPosition;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public final void setCategoryModel(@Nullable ProductsListView categoryModel) {
        // Sets bit 8 and notifies property 33. The value reaches setCartState.
        super.categoryModel = categoryModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            setProductModel((ProductUIModel) variable);
        } else if (51 == variableId) {
            setSortPosition((Integer) variable);
        } else if (33 == variableId) {
            setCategoryModel((ProductsListView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
