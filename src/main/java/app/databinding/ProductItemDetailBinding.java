/*
 * Concrete binding for the detailed product card, which has no binding variables or expressions.
 * The constructor maps the card's views into slots by id and hands them to the abstract base, then
 * clears the tags on the two bound layouts and stores itself on the root. Every rebind only clears
 * the dirty bits, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.home.RewardPointsView;
import com.melvotra.shop.widgets.addcart.AddCartButton;

import binding.BindingTags;

public final class ProductItemDetailBinding extends ProductItemBinding6 {

    /**
     * Places the eight id-only views into slots 2 to 9, which the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblSoldout, 2);
        sViewsWithIds.put(R.id.ivProductThumbnail, 3);
        sViewsWithIds.put(R.id.tvProductName, 4);
        sViewsWithIds.put(R.id.tvPrice, 5);
        sViewsWithIds.put(R.id.tvRegularPrice, 6);
        sViewsWithIds.put(R.id.rewardPointsView, 7);
        sViewsWithIds.put(R.id.tvAlternateItems, 8);
        sViewsWithIds.put(R.id.btnAddToCart, 9);
    }
    public long mDirtyFlags = -1L;

    public ProductItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Maps ten slots; slots 0 and 1 are the outer and inner constraint layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ProductItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is the add-to-cart button, slot 3 the thumbnail, slot 2 the sold-out label and
        // slot 7 the reward points view. Slot 1 is the root layout, and slots 8, 5, 4 and 6 are
        // the alternate-items, price, name and regular-price texts.
        super(bindingComponent, root,
            (AddCartButton) bindings[9],
            (ImageView) bindings[3],
            (View) bindings[2],
            (RewardPointsView) bindings[7],
            (ConstraintLayout) bindings[1],
            (TextView) bindings[8],
            (TextView) bindings[5],
            (TextView) bindings[4],
            (TextView) bindings[6]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);

        root.setTag(BindingTags.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
            synchronized (this) {
                    // Bit 0x1 only marks a pending bind; nothing reads it.
                    mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // There is nothing to bind, so the method only clears the bits, which makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is reported as not set.
        return false;
    }
}
