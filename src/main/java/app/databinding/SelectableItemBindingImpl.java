/*
 * Binds an ImageModel to a tile that either offers to add an image or shows one. setSelectableItem
 * stores the model, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears pendingFlags and reads imageUri and isAddImage. From that
 * one flag it picks the card stroke colour and the Boolean passed for each group, then loads the
 * URI into the image view.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.google.android.material.card.MaterialCardView;

import binding.BindingTags;
import app.prescription.ImageModel;
import app.util.AppUtils;

public final class SelectableItemBindingImpl extends SelectableItemBinding {

    /**
     * Views with ids but no expressions: ivDelete, ivAdd and tvAdd go to slots 5, 6 and 7.
     */
    public static final SparseIntArray ivStatusIds = new SparseIntArray();
    public long pendingFlags;

    static {
        ivStatusIds.put(R.id.ivDelete, 5);
        ivStatusIds.put(R.id.ivAdd, 6);
        ivStatusIds.put(R.id.tvAdd, 7);
    }

    public SelectableItemBindingImpl(DataBindingComponent c, View view) {
        this(c, view, ViewDataBinding.mapBindings(c, view, 8, null, ivStatusIds));
    }

    private SelectableItemBindingImpl(DataBindingComponent c, View view, Object[] bindings) {
        // Slot 5, mapped from ivDelete, becomes the delete button; slots 0 to 4 are the bound
        // views.
        super(c, view, (Group) bindings[4], (Group) bindings[3], (ConstraintLayout) bindings[0],
                (MaterialCardView) bindings[1], (AppCompatImageView) bindings[5], (ImageView) bindings[2]);
        // All bits are set until invalidateAll below replaces them with 2.
        this.pendingFlags = -1L;
        ImageView addIcon = (ImageView) bindings[6];
        TextView addLabel = (TextView) bindings[7];
        this.addGroup.setTag(null);
        this.imageGroup.setTag(null);
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int commandId) {
        return false;
    }

    @Override
    public final void setSelectableItem(ImageModel selectableItem) {
        this.mSelectableItem = selectableItem;
        synchronized (this) {
            // Bit 1 marks the item as changed, and OR-ing keeps any pending invalidate bit.
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and cleared under the lock, so a setter running mid-pass schedules another
            // pass.
            flags = pendingFlags;
            pendingFlags = 0L;
        }
        ImageModel model = this.mSelectableItem;
        boolean isAddImage = false;
        int cardStrokeColor = 0;
        boolean hasImageUri = false;
        Uri uriFromModel = null;
        // Mask 3 covers the item bit and the invalidate bit. A null model leaves isAddImage false
        // and the URI null.
        if ((flags & 3L) != 0) {
            if (model != null) {
                uriFromModel = model.imageUri;
                isAddImage = model.isAddImage;
            }
            if ((flags & 3L) != 0) {
                if (isAddImage) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }
            // isAddImage true gives R.color.blue, while false or a null model gives R.color.white,
            // resolved against the card's context.
            cardStrokeColor = ViewDataBinding.getColorFromResource(this.cardView, isAddImage ? R.color.blue : R.color.white);
            // Derived from isAddImage, not from the URI, so exactly one group below gets true. An
            // add tile passes true for addGroup and false for imageGroup, and an image tile the
            // reverse.
            hasImageUri = !isAddImage;
        }
        if ((flags & 3L) != 0) {
            AppUtils.setHiddenIf(this.addGroup, isAddImage);
            AppUtils.setHiddenIf(this.imageGroup, hasImageUri);
            this.cardView.setStrokeColor(cardStrokeColor);
            // The URI is loaded on each refresh, including null for add tiles or a null model.
            AppUtils.loadImageUri(this.imageView, uriFromModel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 matches the id setSelectableItem passes to notifyPropertyChanged; any other id
        // returns false.
        if (26 == variableId) {
            setSelectableItem((ImageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
