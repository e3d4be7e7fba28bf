/*
 * Drives a rewards-progress layout with two progress bars, a rewards RecyclerView, a claim button
 * and two included layouts that receive a label and a current/target points pair. Plain values
 * (label, points, adapter) come in through setters. The view model supplies three LiveData, empty,
 * rewards and loading, observed in slots 0, 2 and 3. A setter or a LiveData change sets its dirty
 * bit. executeBindings() reapplies only the views whose masks match, then lets both included
 * bindings run. A tap on the claim button posts a navigation event through the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.RewardProgressAdapter;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import app.warning2.Event;
import app.wrappers.Resource;
import app.ui.listener.PositionClickListener;
import com.melvotra.shop.R;
import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressViewModel;
import binding.BindingTags;

public final class RewardsProgressBinding2 extends RewardsProgressBinding implements PositionClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final PositionClickListener mCallback1;

    static {
        // The root in slot 0 contains the two included layouts, whose bindings land in slots 5 and
        // 6. sViewIds adds four plain views in slots 7 to 10, for 11 slots in all.
        ViewDataBinding.IncludedLayouts includeLayouts = sIncludes = new ViewDataBinding.IncludedLayouts(11);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        includeLayouts.setIncludes(0, new String[] { "layout_remaining_steps_unlock", "layout_no_super_referral_found" }, new int[] { 5, 6 }, new int[] { R.layout.layout_remaining_steps_unlock, R.layout.layout_no_super_referral_found });
        sViewIds.put(R.id.guideline7, 7);
        sViewIds.put(R.id.guideline8, 8);
        sViewIds.put(R.id.layoutAnyUserReferred, 9);
        sViewIds.put(R.id.appCompatTextView8, 10);
    }

    public RewardsProgressBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, RewardsProgressBinding2.sIncludes, RewardsProgressBinding2.sViewIds));
    }

    private RewardsProgressBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Slot 4 is the claim button, slots 2 and 3 are the two progress bars, slot 1 is the
        // rewards list and slot 9 is a ConstraintLayout. Slots 5 and 6 arrive as the included
        // layouts' own binding objects.
        super(dataBindingComponent, view, (AppCompatButton) bindings[4], (SimpleTextBinding2) bindings[6], (ConstraintLayout) bindings[9], (ProgressTextBinding) bindings[5], (ProgressBar) bindings[2], (ProgressBar) bindings[3], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        super.claimButton.setTag(null);
        // Included layouts report their changes through this binding.
        final ViewDataBinding remainingSteps = super.remainingStepsLayout;
        if (remainingSteps != null) {
            this.setContainedBinding(remainingSteps);
        }
        final ViewDataBinding noReferral = super.noReferralLayout;
        if (noReferral != null) {
            this.setContainedBinding(noReferral);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        super.progressBar.setTag(null);
        super.secondaryProgressBar.setTag(null);
        super.rewardsList.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        // This is the only callback, with id 1, so onItemClick() ignores its argument.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int n) {
        // The view model is read at tap time, and with none set the tap does nothing.
        final RewardsProgressViewModel viewModel = super.viewModel;
        if (viewModel != null) {
            viewModel.mutableNavigation.postValue(new Event<>(kotlin.Unit.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The variables are read after the bits were cleared under the lock. Each setter writes
        // its field before setting its bit under that lock, so a pass that sees a bit also sees
        // the value behind it.
        final String label = super.label;
        final Integer currentPoints = super.currentPoints;
        final Integer targetPoints = super.targetPoints;
        final RewardProgressAdapter progressState = super.progressState;
        final RewardsProgressViewModel viewModel = super.viewModel;
        boolean emptyValue;
        Resource rewardsValue;
        boolean loadingValue;
        // 0xC0D joins the three LiveData bits (0x1, 0x4, 0x8) with the view-model bit 0x400 and
        // the full refresh 0x800. For example, setViewModel() leaves 0x400, so all three LiveData
        // are re-registered and read, while the label, points and adapter are left alone.
        if ((mDirtyFlags & 0xC0DL) != 0x0L) {
            if ((mDirtyFlags & 0xC01L) != 0x0L) {
                LiveData empty;
                if (viewModel != null) {
                    empty = viewModel.getEmpty();
                } else {
                    empty = null;
                }
                // Registering the current LiveData in slot 0 moves the observer when the view
                // model changes; null removes it.
                this.updateLiveDataRegistration(0, empty);
                // safeUnbox turns a missing LiveData or a null value into false.
                emptyValue = ViewDataBinding.safeUnbox(empty != null ? (Boolean) empty.getValue() : null);
            } else {
                // The fallback values here are never applied, because each value is used only
                // under the same mask that computed it.
                emptyValue = false;
            }
            if ((mDirtyFlags & 0xC04L) != 0x0L) {
                LiveData rewards;
                if (viewModel != null) {
                    rewards = viewModel.getRewards();
                } else {
                    rewards = null;
                }
                this.updateLiveDataRegistration(2, rewards);
                if (rewards != null) {
                    rewardsValue = (Resource) rewards.getValue();
                } else {
                    rewardsValue = null;
                }
            } else {
                rewardsValue = null;
            }
            if ((mDirtyFlags & 0xC08L) != 0x0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                this.updateLiveDataRegistration(3, loading);
                loadingValue = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                loadingValue = false;
            }
        } else {
            rewardsValue = null;
            emptyValue = false;
            loadingValue = false;
        }
        // The listener is attached only on a full refresh. It reads the view model when tapped, so
        // a new view model needs no rewiring.
        if ((mDirtyFlags & 0x800L) != 0x0L) {
            super.claimButton.setOnClickListener(this.mCallback1);
        }
        if ((mDirtyFlags & 0x820L) != 0x0L) {
            // Example: setLabel() leaves 0x20, which matches only 0x820, so this is the one view
            // update in that pass before the includes run.
            super.remainingStepsLayout.setText(label);
        }
        if ((mDirtyFlags & 0x880L) != 0x0L) {
            // Current and target points have separate bits, 0x80 and 0x100, so changing one does
            // not resend the other.
            super.noReferralLayout.setCurrentValue(currentPoints);
        }
        if ((mDirtyFlags & 0x900L) != 0x0L) {
            super.noReferralLayout.setTargetValue(targetPoints);
        }
        if ((mDirtyFlags & 0xC08L) != 0x0L) {
            // progressBar follows loading and secondaryProgressBar follows empty, and each
            // receives a plain true or false, never null.
            AppUtils.setHiddenIf(super.progressBar, loadingValue);
        }
        if ((mDirtyFlags & 0xC01L) != 0x0L) {
            AppUtils.setHiddenIf(super.secondaryProgressBar, emptyValue);
        }
        if ((mDirtyFlags & 0xC04L) != 0x0L) {
            RecyclerViewExtensionsKt.submitFlow(super.rewardsList, rewardsValue);
        }
        if ((mDirtyFlags & 0xA00L) != 0x0L) {
            // The adapter is attached when setProgressState() sets 0x200 or on a full refresh; a
            // view-model change alone leaves it in place.
            RecyclerViewExtensionsKt.attachAdapter(super.rewardsList, progressState);
        }
        // Both includes are passed executePendingBindings() on every pass, whatever bits were set.
        super.noReferralLayout.executePendingBindings();
        super.remainingStepsLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in either include also counts, and those two checks run after this
        // binding's lock is released.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (super.noReferralLayout.hasPendingBindings()) {
            return true;
        }
        if (super.remainingStepsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 is bit 0x800, which every mask in executeBindings() includes, so the first pass applies
            // everything. Both includes are also asked to rebind.
            this.mDirtyFlags = 2048L;
        }
        super.noReferralLayout.invalidateAll();
        super.remainingStepsLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // For slots 0 to 4, slot k sets bit 1 << k, but only when the field id is 0; returning
        // true makes the framework schedule a rebind. Any other slot or field id returns false.
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                boolean changed = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                boolean changed = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                boolean changed = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                boolean changed = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                boolean changed = false;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The owner is also passed to both includes, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        super.noReferralLayout.setLifecycleOwner(lifecycleOwner);
        super.remainingStepsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setCurrentPoints(final Integer currentPoints) {
        super.currentPoints = currentPoints;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public final void setLabel(final String label) {
        super.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(77);
        this.requestRebind();
    }

    @Override
    public final void setProgressState(final RewardProgressAdapter progressState) {
        super.progressState = progressState;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setTargetPoints(final Integer targetPoints) {
        super.targetPoints = targetPoints;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(62);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final RewardsProgressViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(88);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps ids 43, 77, 4, 62 and 88 to the current-points, label, adapter, target-points and
        // view-model setters; any other id returns false.
        boolean variableSet = true;
        if (43 == variableId) {
            setCurrentPoints((Integer) variable);
        } else if (77 == variableId) {
            setLabel((String) variable);
        } else if (4 == variableId) {
            setProgressState((RewardProgressAdapter) variable);
        } else if (62 == variableId) {
            setTargetPoints((Integer) variable);
        } else if (88 == variableId) {
            setViewModel((RewardsProgressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
