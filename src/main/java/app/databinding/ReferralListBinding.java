/*
 * Shows a ReferralViewModel's friends list in a RecyclerView whose adapter is set from outside.
 * The view model's friends LiveData is registered in observed slot 0. When it emits,
 * onFieldChange() sets bit 0x1, and executeBindings() reads the new value and submits it. Bits:
 * 0x1 friends data changed, 0x2 adapter set, 0x4 view model set, 0x8 full refresh. LiveData
 * updates reach the binding only once a lifecycle owner has been set on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.referral.ui.ReferredFriendsAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import com.melvotra.shop.R;
import com.melvotra.shop.referral.ReferralViewModel;
import binding.BindingTags;

import java.util.List;

public final class ReferralListBinding extends SheetReferredFriendsBinding {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // ivClose and heading take slots 2 and 3. Slot 1 is the RecyclerView passed to the base
        // class, and slot 0 is the root.
        sparseIntArray.put(R.id.ivClose, 2);
        sViewIds.put(R.id.heading, 3);
    }

    public ReferralListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ReferralListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (RecyclerView) bindings[1]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        super.referralList.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ReferredFriendsAdapter rewards = this.rewards;
        final ReferralViewModel viewModel = this.viewModel;
        List immutableList = null;
        // 0xD covers the LiveData bit, the view-model bit and the full refresh. For example,
        // setViewModel() leaves 0x4, so the list is read and resubmitted, but the adapter, under
        // mask 0xA, is not reattached.
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            LiveData friendsData;
            if (viewModel != null) {
                friendsData = viewModel.getFriendsData();
            } else {
                friendsData = null;
            }
            // Re-registering slot 0 on each such pass moves the observer to the current view
            // model's LiveData. Passing null drops the earlier observer, so a replaced view
            // model's list no longer triggers rebinds.
            this.updateLiveDataRegistration(0, friendsData);
            if (friendsData != null) {
                // The list stays null when there is no LiveData or it holds no value, and that
                // null is what gets submitted below.
                immutableList = (List) friendsData.getValue();
            }
        }
        if ((mDirtyFlags & 0xAL) != 0x0L) {
            RecyclerViewExtensionsKt.attachAdapter(super.referralList, rewards);
        }
        // This runs after attachAdapter(), so on a full refresh the items are submitted once the
        // current adapter is in place.
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            RecyclerViewExtensionsKt.submitItems(super.referralList, immutableList);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the -1 from the constructor with bit 0x8 alone, which matches both
            // masks in executeBindings().
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean changed = false;
        // Slot 0, the friends LiveData, is the only observed slot. A change reported with field id
        // 0 sets bit 0x1 and returns true, which makes the framework schedule a rebind; other
        // field ids return false.
        if (n != 0) {
            return false;
        }
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setRewards(final ReferredFriendsAdapter rewards) {
        this.rewards = rewards;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final ReferralViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(90);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 sets the adapter and id 90 the view model; any other id returns false.
        boolean variableSet = true;
        if (4 == variableId) {
            setRewards((ReferredFriendsAdapter) variable);
        } else if (90 == variableId) {
            setViewModel((ReferralViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
