/*
 * Concrete binding for a card row with an icon and two texts. The constructor maps five slots,
 * passes slots 3, 1 and 2 to the parent, clears the view tags, tags the root and schedules the
 * first rebind. executeBindings() reads and clears the dirty bits under the lock. When 0x1 or 0x2
 * is set, it loads the drawable through AppCompatResources using the icon's own context and
 * applies it together with the null texts.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import binding.BindingTags;

import com.melvotra.shop.R;
import com.google.android.material.card.MaterialCardView;

import ui.binding.TextViewBindings;

/**
 * Shows a fixed arrow-down icon and sets both texts to null. It observes nothing, so onFieldChange() always
 * returns false.
 */
public final class TransactionAmountBindingImpl extends ImageTextItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The transaction amount text is found by id at slot 4; the icon, the two texts and the
        // root card come from binding tags.
        sViewsWithIds.put(R.id.tvTransactionAmount, 4);
    }

    /**
     * All bits are set until the first executeBindings(). That value matches 0x3, so the first pass loads the
     * icon.
     */
    public long dirtyFlags = -1L;

    public TransactionAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TransactionAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[3]
                ,(AppCompatTextView) bindings[1]
                ,(AppCompatTextView) bindings[2]
                );
        // views without a binding field are still type-checked
        AppCompatTextView transactionAmount = (AppCompatTextView) bindings[4];
        // Tags are cleared on the four views in slots 0 to 3, the ones not found by id.
        this.icon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings() checks, so a forced rebind reloads the
                // icon and resets both texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a rebind requested during this pass runs again
            // afterwards.
            this.dirtyFlags = 0;
        }

        Drawable androidxAppcompatAppCompatResourcesGetDrawableIcGetContextIcArrowdownTransaction = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= 0x4L;
            }
            // Every matching pass fetches the drawable again; AppCompatResources also resolves
            // vector drawables on older platform versions.
            androidxAppcompatAppCompatResourcesGetDrawableIcGetContextIcArrowdownTransaction = AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_arrowdown_transaction);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after invalidateAll() the bits are 0x2, 0x2 & 0x3 is nonzero, so the icon
            // is set and both texts are passed null.
            this.icon.setImageDrawable(androidxAppcompatAppCompatResourcesGetDrawableIcGetContextIcArrowdownTransaction);
            TextViewBindings.setTextIfChanged(this.titleText, null);
            TextViewBindings.setTextIfChanged(this.subtitleText, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }
}
