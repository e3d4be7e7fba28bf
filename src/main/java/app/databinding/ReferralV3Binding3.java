/*
 * Binds a referrals screen to a ReferralV3ViewModel and three plain variables, and drives two
 * included layouts held as noReferralBinding and progressBinding. Three view-model LiveData values
 * (loading, referral list, refreshing) are observed under local ids 0, 3 and 4; they toggle the
 * two progress bars and fill the list. referralCount and pendingCount feed the progress include,
 * and referralStats is attached to the list as its adapter. Each pass first pushes new values into
 * the includes and then runs their bindings, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel;

import java.util.List;

import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import binding.BindingTags;
import referral.ReferralAdapter;

public final class ReferralV3Binding3 extends ReferralBinding4 {

    /**
     * Declares that the view in slot 1 includes two layouts, whose bindings mapBindings places in
     * slots 5 and 6 of the 11-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The four guidelines have no binding expressions and sit at slots 7 to 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_remaining_steps_unlock", "layout_no_referral_list_found"}, new int[]{5, 6}, new int[]{R.layout.layout_remaining_steps_unlock, R.layout.layout_no_referral_list_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 7);
        sViewsWithIds.put(R.id.guideline_top, 8);
        sViewsWithIds.put(R.id.guideline_bottom, 9);
        sViewsWithIds.put(R.id.guideline_right, 10);
    }

    /**
     * Bits: 0x1 loading, 0x2 progress include, 0x4 no-referral include, 0x8 referral list, 0x10
     * refreshing, 0x20 referralCount, 0x40 viewModel, 0x100 pendingCount, 0x200 referralStats,
     * 0x400 full refresh.
     */
    public long mDirtyFlags;

    // Views the base holds under other names.
    private final ReferralV3Binding noReferralBinding;
    private final ProgressTextBinding progressBinding;

    public ReferralV3Binding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    // bindings holds the layout's views and included bindings, indexed as in sIncludes and sViewsWithIds
    private ReferralV3Binding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ReferralV3Binding) bindings[6],
                (ProgressTextBinding) bindings[5], (ProgressBar) bindings[4], (ProgressBar) bindings[3],
                (RecyclerView) bindings[2]);
        // Both fields are final and alias the included bindings the base constructor received.
        this.noReferralBinding = headerBinding;
        this.progressBinding = contentBinding;
        this.mDirtyFlags = -1L;
        Guideline guideBottom = (Guideline) bindings[9];
        Guideline guideLeft = (Guideline) bindings[7];
        Guideline guideRight = (Guideline) bindings[10];
        Guideline guideTop = (Guideline) bindings[8];

        this.rootLayout.setTag(null);
        ViewDataBinding noReferralBinding = this.noReferralBinding;
        // Links each include to this binding as its container; the null checks skip an include
        // that mapBindings did not produce.
        if (noReferralBinding != null) {
            this.setContainedBinding(noReferralBinding);
        }
        ViewDataBinding progressBinding = this.progressBinding;
        if (progressBinding != null) {
            this.setContainedBinding(progressBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingBar.setTag(null);
        this.refreshBar.setTag(null);
        this.referralList.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // invalidateAll also invalidates both includes, so the first pass covers them as well.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Plain variables are read once per pass. countFlags, targetFlags and adapterFlags below
        // each pair one variable's bit with full refresh: 0x420 for referralCount, 0x500 for
        // pendingCount, 0x600 for referralStats.
        Integer referralCountModel = referralCount;
        ReferralV3ViewModel viewModelModel = viewModel;
        Integer pendingCountModel = pendingCount;
        ReferralAdapter referralStatsModel = referralStats;
        long countFlags = dirtyFlags & 0x420;
        List referralsLiveGet;
        boolean loadingLive;
        boolean refreshingLive;
        // 0x459 covers the three LiveData bits, viewModel and full refresh. Example: setViewModel
        // raises 0x40, which matches 0x441, 0x448 and 0x450. All three LiveData are re-registered
        // on the new view model, and noReferralBinding receives it through the 0x440 check below.
        if ((dirtyFlags & 0x459) != 0) {
            if ((dirtyFlags & 0x441) != 0) {
                LiveData disable = (viewModelModel != null ? viewModelModel.getLoadingLive() : null);
                updateLiveDataRegistration(0, disable);

                // A missing view model or a null value unboxes to false.
                loadingLive = ViewDataBinding.safeUnbox(disable != null ? (Boolean) disable.getValue() : null);
            } else loadingLive = false;

            if ((dirtyFlags & 0x448) != 0) {
                LiveData referralsLive = (viewModelModel != null ? viewModelModel.getReferralsLive() : null);
                updateLiveDataRegistration(3, referralsLive);

                // With no view model or no LiveData the list stays null, and that null is what
                // submitItems and the prompt check below receive.
                if (referralsLive != null) {

                    referralsLiveGet = (List) (referralsLive.getValue());
                } else referralsLiveGet = null;

            } else referralsLiveGet = null;
            if ((dirtyFlags & 0x450) != 0) {
                LiveData loading = (viewModelModel != null ? viewModelModel.getRefreshingLive() : null);
                updateLiveDataRegistration(4, loading);

                Boolean loadingLiveGet = null;
                if (loading != null) {
                    loadingLiveGet = (Boolean) loading.getValue();
                }
                refreshingLive = ViewDataBinding.safeUnbox(loadingLiveGet);

            } else refreshingLive = false;
        } else {
            referralsLiveGet = null;
            refreshingLive = false;
            loadingLive = false;
        }


        long targetFlags = dirtyFlags & 0x500;
        long adapterFlags = dirtyFlags & 0x600;

        if ((dirtyFlags & 0x440) != 0) {

            this.noReferralBinding.setViewModel(viewModelModel);
        }
        // Example: setReferralCount(3) raises 0x20. 0x20 & 0x459 is 0, so no LiveData is touched
        // and only setCurrentValue(3) reaches the progress include.
        if (countFlags != 0) {

            this.progressBinding.setCurrentValue(referralCountModel);
        }

        if (targetFlags != 0) {

            this.progressBinding.setTargetValue(pendingCountModel);
        }
        // The false defaults from the branches above are never applied here, because each view
        // update repeats the mask that computed its value.
        if ((dirtyFlags & 0x441) != 0) {
            AppUtils.setHiddenIf(this.loadingBar, loadingLive);
        }
        if ((dirtyFlags & 0x450) != 0) {
            AppUtils.setHiddenIf(this.refreshBar, refreshingLive);
        }

        if ((dirtyFlags & 0x448) != 0) {

            RecyclerViewExtensionsKt.submitItems(this.referralList, referralsLiveGet);
            // The no-referral prompt is for a customer without referrals: hidden once the list holds some.
            AppUtils.setHiddenIf(this.noReferralBinding.getRoot(), referralsLiveGet == null || referralsLiveGet.isEmpty());
        }
        // The adapter is attached only when referralStats changes or on full refresh, not on list
        // updates.
        if (adapterFlags != 0) {

            RecyclerViewExtensionsKt.attachAdapter(this.referralList, referralStatsModel);
        }

        // The includes run after the setters above, so they render this pass's values in the same
        // pass.
        executeBindingsOn(this.progressBinding);
        executeBindingsOn(this.noReferralBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        if (this.noReferralBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x400, which every mask in executeBindings contains.
            this.mDirtyFlags = 0x400;
        }
        this.progressBinding.invalidateAll();
        this.noReferralBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoadingLive((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 2: {
                return onChangeNoReferralBinding((app.databinding.ReferralV3Binding) observable, fieldId);
            }
            case 1: {
                return onChangeProgressBinding((app.databinding.ProgressTextBinding) observable, fieldId);
            }
            case 3: {
                return onChangeViewModelReferralsLive((androidx.lifecycle.LiveData) observable, fieldId);
            }
            case 4: {
                return onChangeViewModelRefreshingLive((androidx.lifecycle.LiveData) observable, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeViewModelLoadingLive(LiveData viewModelLive, int fieldId) {

        // Only fieldId 0, the id observers report, marks the value dirty; the other handlers
        // follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoReferralBinding(ReferralV3Binding mNoReferralBinding, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressBinding(ProgressTextBinding mProgressBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReferralsLive(LiveData viewModelReferrals, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshingLive(LiveData viewModelRefreshing, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setReferralStats(ReferralAdapter referralStats) {
        this.referralStats = referralStats;
        synchronized (this) {
            this.mDirtyFlags |= 0x200;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setReferralCount(Integer referralCount) {
        this.referralCount = referralCount;
        synchronized (this) {
            this.mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void setPendingCount(Integer pendingCount) {
        this.pendingCount = pendingCount;
        synchronized (this) {
            this.mDirtyFlags |= 0x100;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ReferralV3ViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
        this.noReferralBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setReferralStats((ReferralAdapter) variable);
        } else if (43 == variableId) {
            setReferralCount((Integer) variable);
        } else if (62 == variableId) {
            setPendingCount((Integer) variable);
        } else if (91 == variableId) {
            setViewModel((ReferralV3ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
