/*
 * Binds a social-rewards list screen to a SocialRewardsViewModel through three LiveData values:
 * referrals feed the RecyclerView, errorVisible drives refreshBar and progressVisible drives
 * loadingBar. Each LiveData has its own local field id (0, 1, 2) and dirty bit (1, 2, 4); bit 8
 * marks a new view model and 16 a full rebind, so each view updates only when its own value, the
 * view model or everything changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingTags;
import com.melvotra.shop.R;
import com.melvotra.shop.referral.socialrewards.SocialRewardsViewModel;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import app.wrappers.Resource;

public final class SocialRewardsBinding2 extends SocialRewardsBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndices = sparseIntArray;
        sparseIntArray.put(R.id.guideline7, 4);
        viewIdIndices.put(R.id.guideline8, 5);
    }

    public SocialRewardsBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 6 slots: 0–3 are read in the constructor, 4–5 hold the two guidelines.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdIndices));
    }

    // The layout's views, looked up once and indexed as in viewIdIndices.
    private SocialRewardsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view,
                (ProgressBar) bindings[2],
                (ProgressBar) bindings[3],
                (RecyclerView) bindings[1]
        );
        // -1 keeps all bits dirty during setup; invalidateAll replaces it with 16, which every
        // mask contains.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBar.setTag(null);
        this.refreshBar.setTag(null);
        this.rewardsList.setTag(null);

        view.setTag(BindingTags.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z3;
        Resource resource;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SocialRewardsViewModel socialRewardsViewModel = this.viewModel;
        boolean z4 = false;
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                LiveData liveData = socialRewardsViewModel != null ? socialRewardsViewModel.getReferrals() : null;
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    // The value is cast to Resource; with no value yet it stays null.
                    resource = (Resource) liveData.getValue();
                } else {
                    resource = null;
                }
            } else {
                resource = null;
            }
            if ((j & 26) != 0) {
                LiveData<Boolean> liveData2 = socialRewardsViewModel != null ? socialRewardsViewModel.getErrorVisible() : null;
                updateLiveDataRegistration(1, liveData2);
                // safeUnbox turns a null Boolean into false, as for progressVisible below.
                z3 = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
            } else {
                z3 = false;
            }
            if ((j & 28) != 0) {
                LiveData<Boolean> liveData3 = socialRewardsViewModel != null ? socialRewardsViewModel.getProgressVisible() : null;
                updateLiveDataRegistration(2, liveData3);
                z4 = ViewDataBinding.safeUnbox(liveData3 != null ? liveData3.getValue() : null);
            }
        } else {
            z3 = false;
            resource = null;
        }
        if ((28 & j) != 0) {
            AppUtils.setHiddenIf(this.loadingBar, z4);
        }
        if ((j & 26) != 0) {
            AppUtils.setHiddenIf(this.refreshBar, z3);
        }
        if ((j & 25) != 0) {
            // With no view model or no value yet, a null Resource is handed to submitFlow.
            RecyclerViewExtensionsKt.submitFlow(this.rewardsList, resource);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i != 2 || i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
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
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(SocialRewardsViewModel socialRewardsViewModel) {
        this.viewModel = socialRewardsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (88 == variableId) {
            setViewModel((SocialRewardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
