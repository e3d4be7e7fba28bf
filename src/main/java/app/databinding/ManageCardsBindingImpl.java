/*
 * Concrete binding that shows or hides a progress bar, a cards group and a card list from two
 * LiveData fields held in slots 0 and 1. onFieldChange() routes a change in slot 0 to bit 0x1 and
 * a change in slot 1 to bit 0x2, while invalidateAll() sets 0x8. executeBindings() recomputes the
 * loading and empty flags for the branches whose masks match and passes them to
 * AppUtils.setHiddenIf. Both LiveData registrations are given null, so each recomputed flag
 * unboxes to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingTags;
import app.util.AppUtils;

import com.melvotra.shop.R;

public final class ManageCardsBindingImpl extends ManageCardsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id go to slots 4 through 11; slots 1 to 3 come from binding tags, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.tvManageCards, 4);
        sViewsWithIds.put(R.id.tvAddCard, 5);
        sViewsWithIds.put(R.id.manageCardsSeparator, 6);
        sViewsWithIds.put(R.id.ivNoCard, 7);
        sViewsWithIds.put(R.id.no_card_message, 8);
        sViewsWithIds.put(R.id.btnAddCard, 9);
        sViewsWithIds.put(R.id.addCardGroup, 10);
        sViewsWithIds.put(R.id.addCardContainer, 11);
    }

    /**
     * All bits are set, so hasPendingBindings() reports pending work until the first executeBindings() clears them.
     */
    public long dirtyFlags = -1L;

    public ManageCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots, one for each index from 0 to 11 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ManageCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 11, 10, 9, 3, 1, 2 and 5 in its constructor order; slots 4, 6,
        // 7 and 8 are only cast below.
        super(bindingComponent, root,
                (FrameLayout) bindings[11]
                ,(Group) bindings[10]
                ,(Button) bindings[9]
                ,(ProgressBar) bindings[3]
                ,(Group) bindings[1]
                ,(RecyclerView) bindings[2]
                ,(TextView) bindings[5]
                );
        // views without a binding field are still type-checked
        AppCompatImageView noCardImage = (AppCompatImageView) bindings[7];
        View separator = (View) bindings[6];
        TextView noCardMessage = (TextView) bindings[8];
        TextView manageCardsTitle = (TextView) bindings[4];
        // Tags are cleared on the views in slots 0 to 3, the ones not found through the id map.
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardsGroup.setTag(null);
        this.cardsList.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
        // localFieldId selects the LiveData slot. Any other slot returns false, so the base class
        // schedules no rebind for it.
        switch (localFieldId) {
        case 0 :
            {
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            }
        case 1 :
            {
                return onChangeViewModelIsCardsEmpty((LiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCardsEmpty(LiveData ViewModelIsCardsEmpty, int fieldId) {
        // Applies the same rule to slot 1 and marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change marked during this pass
            // waits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean ViewModelIsLoadingGetValue = false;
        boolean ViewModelIsCardsEmptyGetValue = false;
        boolean ViewModelIsCardsEmptyNot = false;

        // 0xf covers every bit. 0xd is 0x1, 0x4 and 0x8, and 0xe is 0x2, 0x4 and 0x8, so the 0x8
        // from invalidateAll() runs both branches.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // clears the LiveData registration; the missing value unboxes to false
                updateLiveDataRegistration(0, null);
                ViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox((Boolean) null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                updateLiveDataRegistration(1, null);
                ViewModelIsCardsEmptyGetValue = ViewDataBinding.safeUnbox((Boolean) null);
                // With the empty flag false, its negation is true.
                ViewModelIsCardsEmptyNot = ViewDataBinding.safeUnbox(!ViewModelIsCardsEmptyGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a loading change sets only 0x1, which matches 0xd but not 0xe, so only the
            // progress bar is updated, here with false.
            AppUtils.setHiddenIf(this.progressBar, ViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // After a full rebind, cardsGroup gets false and cardsList gets true, the negated
            // value.
            AppUtils.setHiddenIf(this.cardsGroup, ViewModelIsCardsEmptyGetValue);
            AppUtils.setHiddenIf(this.cardsList, ViewModelIsCardsEmptyNot);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }
}
