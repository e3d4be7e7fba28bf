/*
 * Binds a rewards screen: a title, a progress bar and a voucher RecyclerView inside a FrameLayout,
 * plus an included warning layout. Three variables (a WarningUiState, a VoucherListAdapter and a
 * RewardsViewModel) and the view model's loading, vouchers and hasVouchers LiveData each own a bit
 * in mDirtyFlags. Setters and onFieldChange raise those bits. executeBindings clears them and
 * reads again only the sources whose masks match, then writes visibilities, the adapter and the
 * item list, and last runs the included warning binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.ui.VoucherListAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import app.warning.WarningUiState;

import com.melvotra.shop.R;
import com.melvotra.shop.rewards.RewardsViewModel;

import java.util.List;

public final class RewardsBinding2 extends RewardsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Bits 0x2, 0x4 and 0x8 stand for the loading, vouchers and hasVouchers LiveData (local ids 1
     * to 3), 0x10 for the action, 0x20 for the adapter, 0x40 for the view model and 0x80 for
     * invalidateAll. Bits 0x100 to 0x800 are set only during executeBindings, to record the
     * loading and hasVouchers outcomes.
     */
    public long mDirtyFlags = -1L;

    static {
        // Uses five slots. The root, slot 0, includes layout_warning, whose binding lands in slot
        // 4. No id map is passed to mapBindings.
        final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(
            0, new String[]{"layout_warning"}, new int[]{4}, new int[]{R.layout.layout_warning});
        sIncludes = includes;
    }

    // Views the base holds under other names.
    private final TextView tvRewardTitle;
    private final RecyclerView rewardRecycler;

    public RewardsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    /* package private */ RewardsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3]
            , (WarningLayoutBinding) bindings[4]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Local names for base fields that super() has already assigned.
        this.tvRewardTitle = titleText;
        this.rewardRecycler = rv;
        this.tvRewardTitle.setTag(null);
        // Makes the warning binding a child of this one, so its rebind requests go through this
        // binding.
        if (this.header != null) {
            this.setContainedBinding(this.header);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.rewardRecycler.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WarningUiState action = this.mAction;
        VoucherListAdapter rewardsAdapter = this.mRewardsAdapter;
        RewardsViewModel viewModel = this.viewModel;
        boolean warningNull;
        boolean warningNotNull;

        // Only the action setter (0x10) or a full invalidation (0x80) works out the warning flags
        // again. Otherwise both stay false and are not written.
        if ((dirtyFlags & 0x90L) != 0L) {
            // read action == null
            warningNull = action == null;
            // read action != null
            warningNotNull = action != null;
        } else {
            warningNull = false;
            warningNotNull = false;
        }

        Boolean valueHasVouchers = null;
        int progressBarVisibility;
        List valueVouchers;
        int tvRewardTitleVisibility;
        if ((dirtyFlags & 0xceL) != 0L) {
            long loadingDirty = dirtyFlags & 0xc2L;
            if (loadingDirty != 0L) {
                LiveData<?> loading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, loading);
                // safeUnbox turns a missing LiveData or a null value into false, so the bar stays
                // GONE until loading reports true.
                boolean valueLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0L) {
                    // Records true as 0x200 and false as 0x100.
                    dirtyFlags |= valueLoading ? 0x200L : 0x100L;
                }
                progressBarVisibility = valueLoading ? View.VISIBLE : View.GONE;
            } else {
                // Only a placeholder. The 0xc2 write below is skipped whenever this branch runs,
                // so the 0 never reaches the view.
                progressBarVisibility = 0;
            }

            valueVouchers = null;
            // With no view model or no value, the list stays null and is still submitted when 0xc4
            // matches.
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData<?> vouchers = null;
                if (viewModel != null) {
                    // read viewModel.vouchers
                    vouchers = viewModel.getVouchers();
                }
                updateLiveDataRegistration(2, vouchers);
                if (vouchers != null) {
                    valueVouchers = (List) vouchers.getValue();
                }
            }

            long hasVouchersDirty = dirtyFlags & 0xc8L;
            if (hasVouchersDirty != 0L) {
                LiveData<?> hasVouchers = null;
                if (viewModel != null) {
                    // read viewModel.hasVouchers
                    hasVouchers = viewModel.getHasVouchers();
                }
                updateLiveDataRegistration(3, hasVouchers);
                if (hasVouchers != null) {
                    valueHasVouchers = (Boolean) hasVouchers.getValue();
                }
                boolean hasVouchersUnboxed = ViewDataBinding.safeUnbox(valueHasVouchers);
                if (hasVouchersDirty != 0L) {
                    dirtyFlags |= hasVouchersUnboxed ? 0x800L : 0x400L;
                }
                // For example, a hasVouchers value of null unboxes to false, which gives GONE for
                // the title.
                tvRewardTitleVisibility = hasVouchersUnboxed ? View.VISIBLE : View.GONE;
            } else {
                tvRewardTitleVisibility = 0;
            }
        } else {
            progressBarVisibility = 0;
            valueVouchers = null;
            tvRewardTitleVisibility = 0;
        }

        // The title's voucher-based visibility is written before the warning's setHidden call. For
        // the progress bar the order is the reverse: setHidden comes first and the loading
        // visibility after it. When both masks match, as after invalidateAll, the later write
        // comes last.
        if ((dirtyFlags & 0xc8L) != 0L) {
            this.tvRewardTitle.setVisibility(tvRewardTitleVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            AppUtils.setHidden(this.tvRewardTitle, warningNotNull);
            // The warning model goes to the included layout even when it is null, and warningNull
            // decides the setHidden call for its root.
            this.header.setWarningModel(action);
            AppUtils.setHidden(this.header.getRoot(), warningNull);
            AppUtils.setHidden(this.progressBar, warningNotNull);
            AppUtils.setHidden(this.rewardRecycler, warningNotNull);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            // The adapter is attached again only when setRewardsAdapter ran or on a full
            // invalidation.
            RecyclerViewExtensionsKt.attachAdapter(this.rewardRecycler, rewardsAdapter);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            RecyclerViewExtensionsKt.submitItems(this.rewardRecycler, valueVouchers);
        }
        // Runs the warning layout's pending bindings after setWarningModel above.
        executeBindingsOn(this.header);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n maps to bit 1 << n, and only fieldId 0 marks it. For example, a change in
        // vouchers (id 2) sets 0x4, which matches 0xc4 and submits the list again.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included warning binding also counts.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the flags instead of ORing them. 0x80 is in every mask executeBindings
            // tests, so the full pass covers any earlier bits.
            mDirtyFlags = 0x80L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the warning binding on the same lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setActionAdapter(@Nullable WarningUiState ActionAdapter) {
        this.mAction = ActionAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public final void setRewardsAdapter(@Nullable VoucherListAdapter RewardsAdapter) {
        this.mRewardsAdapter = RewardsAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable RewardsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 96, 4 and 90 select the action, adapter and view-model setters, and other ids return
        // false. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (96 == variableId) {
            setActionAdapter((WarningUiState) variable);
        } else if (4 == variableId) {
            setRewardsAdapter((VoucherListAdapter) variable);
        } else if (90 == variableId) {
            setViewModel((RewardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
