/*
 * Binds a referrals screen: two summary counts, two lists each shown through a Resource state (a
 * shimmer, the list with its text, or an included empty-text section), two adapters and two
 * clickable text views. The adapter and MyReferralViewModel setters, and onFieldChange for the
 * view model's LiveData, raise bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears the bits, then re-reads and re-registers only the LiveData whose masks match. It
 * works out each list's Success or Empty state, writes visibility, items, adapters and texts, and
 * last runs the two included bindings. Clicks reach onItemClick through PositionClickListener ids
 * 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.PositionClickListener;
import app.rewards.RewardProgressAdapter;
import app.referral.ui2.ReferralAdapter;
import app.wrappers.Resource;
import app.shop.model.ReferralSummaryUIModel;
import app.util.AppUtils;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.warning2.Event;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.myreferrals.MyReferralViewModel;

import kotlin.Unit;

public final class MyReferralsBinding2 extends MyReferralsBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Sends clicks back to onItemClick with source id 1. The full-invalidation pass sets it on
     * tvRewardProgress.
     */
    @NonNull
    public final PositionClickListener firstClickListener;

    /**
     * Sends clicks back to onItemClick with source id 2. The full-invalidation pass sets it on
     * tvSocialRewards.
     */
    @NonNull
    public final PositionClickListener secondClickListener;

    /**
     * Bits 0x1 to 0x10 stand for LiveData slots 0 to 4, 0x20 for the rewards adapter, 0x40 for the
     * list adapter, 0x80 for the view model and 0x100 for invalidateAll. Bits 0x200 to 0x1000 are
     * set only inside executeBindings, to record whether each Resource was a Success.
     */
    public long mDirtyFlags = -1L;

    static {
        // Uses 22 binding slots. Slot 1, the inner ConstraintLayout, includes two empty_text_view
        // layouts whose bindings land in slots 10 and 11.
        final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(
            1, new String[]{"empty_text_view", "empty_text_view"}, new int[]{10, 11}, new int[]{R.layout.empty_text_view, R.layout.empty_text_view});
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rewardsProgressShimmer1, 8);
        viewsWithIds.put(R.id.rewardsProgressShimmer2, 9);
        viewsWithIds.put(R.id.start_guideline, 12);
        viewsWithIds.put(R.id.end_guideline, 13);
        viewsWithIds.put(R.id.guideline9, 14);
        viewsWithIds.put(R.id.tvAccountCreated, 15);
        viewsWithIds.put(R.id.tvPurchasesMade, 16);
        viewsWithIds.put(R.id.emptyView, 17);
        viewsWithIds.put(R.id.tvRewardProgress, 18);
        viewsWithIds.put(R.id.labelBarrier, 19);
        viewsWithIds.put(R.id.emptyView2, 20);
        viewsWithIds.put(R.id.tvSocialRewards, 21);
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }

    // The two list adapters the base's setListAdapter/setRewardsAdapter hand in.
    private RewardProgressAdapter mReferralList;
    private ReferralAdapter mProgramState;

    // Views the base holds under other names.
    private final View rewardsProgressShimmer1;
    private final View rewardsProgressShimmer2;
    private final RecyclerView referralRecycler;
    private final RecyclerView rewardRecycler;
    private final TextView tvRewardTitle;
    private final TextView tvReferralCount;
    private final TextView tvRewardProgress;
    private final TextView tvSocialRewards;

    public MyReferralsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /* package private */ MyReferralsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[8]
            , (View) bindings[9]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[2]
            , (StringValueBinding) bindings[10]
            , (StringValueBinding) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]);
        // super() has already assigned these base fields. The finals only give executeBindings its
        // own names for the same views.
        this.rewardsProgressShimmer1 = emptyView;
        this.rewardsProgressShimmer2 = divider;
        this.referralRecycler = list;
        this.rewardRecycler = rewardsList;
        this.tvRewardTitle = header;
        this.tvReferralCount = textView;
        this.tvRewardProgress = textView2;
        this.tvSocialRewards = textView3;
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.referralRecycler.setTag(null);
        this.rewardRecycler.setTag(null);
        this.tvRewardTitle.setTag(null);
        // Makes each included binding a child of this one, so its rebind requests go through this
        // binding.
        if (this.firstSection != null) {
            this.setContainedBinding(this.firstSection);
        }
        if (this.secondSection != null) {
            this.setContainedBinding(this.secondSection);
        }
        this.tvReferralCount.setTag(null);
        this.tvRewardProgress.setTag(null);
        this.tvSocialRewards.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners are created before invalidateAll, so they already exist when the first
        // pass, which sees bit 0x100, attaches them.
        this.firstClickListener = new PositionClickListener(this, 1);
        this.secondClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Each click posts a new Event wrapping Unit to the matching view-model stream. With no
        // view model, or an id other than 1 or 2, the click is dropped.
        MyReferralViewModel viewModel = this.viewModel;

        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.openEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.shareEvent.setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so setters that run during the pass
        // mark the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RewardProgressAdapter referralList = this.mReferralList;
        ReferralAdapter programState = this.mProgramState;
        MyReferralViewModel viewModel = this.viewModel;
        Resource valueRewardsInProgress = null;
        boolean checkResourceEmpty = false;
        boolean checkResourceSuccess = false;
        boolean notSuccessRewardsInProgress = false;
        String accountsCreated = null;
        String purchasesMade = null;
        Resource valueReferrals = null;
        boolean referralsEmpty = false;
        boolean referralsSuccess = false;
        boolean notSuccessReferrals = false;

        // 0x19a covers the three LiveData bits plus the view-model and invalidateAll bits. For
        // example, setViewModel sets 0x80, which matches 0x182, 0x188 and 0x190, so all three
        // sources are read and registered again. A change to referrals alone sets 0x10, and only
        // the 0x190 block runs.
        if ((dirtyFlags & 0x19aL) != 0L) {
            long rewardsInProgressDirty = dirtyFlags & 0x182L;
            if (rewardsInProgressDirty != 0L) {
                LiveData<?> rewardsInProgress = null;
                if (viewModel != null) {
                    // read viewModel.rewardsInProgress
                    rewardsInProgress = viewModel.getRewardsInProgress();
                }
                // Registers the LiveData under local field id 1, so its changes come back through
                // onFieldChange as bit 0x2. Passing null drops any earlier registration.
                updateLiveDataRegistration(1, rewardsInProgress);

                if (rewardsInProgress != null) {
                    valueRewardsInProgress = (Resource) rewardsInProgress.getValue();
                }

                // A null value is neither Empty nor Success, so it counts as not successful and
                // not empty.
                checkResourceEmpty = valueRewardsInProgress instanceof Resource.Empty;
                checkResourceSuccess = valueRewardsInProgress instanceof Resource.Success;
                notSuccessRewardsInProgress = !checkResourceSuccess;
                if (rewardsInProgressDirty != 0L) {
                    // Records the outcome as 0x1000 for not Success or 0x800 for Success, for the
                    // visibility logic below.
                    if (notSuccessRewardsInProgress) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<?> summaryUi = null;
                if (viewModel != null) {
                    // read viewModel.summaryUi
                    summaryUi = viewModel.getSummaryUi();
                }
                updateLiveDataRegistration(3, summaryUi);

                ReferralSummaryUIModel valueSummaryUi = null;
                if (summaryUi != null) {
                    valueSummaryUi = (ReferralSummaryUIModel) summaryUi.getValue();
                }

                // A missing summary leaves both counts null, which clears the two texts.
                if (valueSummaryUi != null) {
                    purchasesMade = valueSummaryUi.purchasesMade;
                    accountsCreated = valueSummaryUi.accountsCreated;
                }
            }
            long referralsDirty = dirtyFlags & 0x190L;
            if (referralsDirty != 0L) {
                LiveData<?> referrals = null;
                if (viewModel != null) {
                    // read viewModel.referrals
                    referrals = viewModel.getReferrals();
                }
                updateLiveDataRegistration(4, referrals);

                if (referrals != null) {
                    valueReferrals = (Resource) referrals.getValue();
                }

                referralsEmpty = valueReferrals instanceof Resource.Empty;
                referralsSuccess = valueReferrals instanceof Resource.Success;
                notSuccessReferrals = !referralsSuccess;
                if (referralsDirty != 0L) {
                    if (notSuccessReferrals) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // a shimmer shows while its list is neither loaded nor empty
        boolean notEmptyRewardsInProgress = (dirtyFlags & 0x1000L) != 0L ? !checkResourceEmpty : false;
        boolean showReferralsShimmer = (dirtyFlags & 0x400L) != 0L ? !referralsEmpty : false;
        long referralsDirty = dirtyFlags & 0x190L;
        // For example, if referrals holds a Success, notSuccessReferrals is false and the shimmer
        // is forced off. If it holds null, the value is neither Success nor Empty, so the shimmer
        // stays on while the recycler and the second empty section are hidden.
        if (referralsDirty == 0L || !notSuccessReferrals) {
            showReferralsShimmer = false;
        }
        long rewardsInProgressDirty = dirtyFlags & 0x182L;
        // The same rule for rewards in progress, in one expression: the shimmer shows only when
        // that block ran and the value is neither Success nor Empty.
        boolean showRewardsShimmer = rewardsInProgressDirty != 0L ? (notSuccessRewardsInProgress ? notEmptyRewardsInProgress : false) : false;

        if (rewardsInProgressDirty != 0L) {
            AppUtils.setVisible(this.rewardsProgressShimmer1, showRewardsShimmer);
            // referralRecycler receives the rewards-in-progress resource. It and tvRewardProgress
            // follow Success, and the first empty section follows Empty.
            RecyclerViewExtensionsKt.submitFlow(this.referralRecycler, valueRewardsInProgress);
            AppUtils.setVisible(this.referralRecycler, checkResourceSuccess);
            AppUtils.setVisible(this.firstSection.getRoot(), checkResourceEmpty);
            AppUtils.setVisible(this.tvRewardProgress, checkResourceSuccess);
        }
        if (referralsDirty != 0L) {
            AppUtils.setVisible(this.rewardsProgressShimmer2, showReferralsShimmer);
            RecyclerViewExtensionsKt.submitFlow(this.rewardRecycler, valueReferrals);
            AppUtils.setVisible(this.rewardRecycler, referralsSuccess);
            AppUtils.setVisible(this.secondSection.getRoot(), referralsEmpty);
            AppUtils.setVisible(this.tvSocialRewards, referralsSuccess);
        }
        // Adapters are attached only when their setter ran or on a full invalidation, not on every
        // data change.
        if ((dirtyFlags & 0x120L) != 0L) {
            RecyclerViewExtensionsKt.attachAdapter(this.referralRecycler, referralList);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            RecyclerViewExtensionsKt.attachAdapter(this.rewardRecycler, programState);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRewardTitle, accountsCreated);
            TextViewBindingAdapter.setText(this.tvReferralCount, purchasesMade);
        }
        // Only invalidateAll sets 0x100, so the fixed empty-state strings and the click listeners
        // are applied once per full invalidation.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.firstSection.setValue(this.getRoot().getResources().getString(R.string.no_rewards_in_progress));
            this.secondSection.setValue(this.getRoot().getResources().getString(R.string.no_social_rewards));
            this.tvRewardProgress.setOnClickListener(this.firstClickListener);
            this.tvSocialRewards.setOnClickListener(this.secondClickListener);
        }
        // Runs the included sections' own pending bindings after their values were set above.
        executeBindingsOn(this.firstSection);
        executeBindingsOn(this.secondSection);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to bit 1 << n, so id 4 sets 0x10. Only fieldId 0 marks a slot
        // dirty, and every other field id returns false.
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
            case 4 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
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
        // Pending work in either included section also counts, because executeBindings runs
        // theirs.
        if (this.firstSection.hasPendingBindings()) {
            return true;
        }
        if (this.secondSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them. Every mask tested in executeBindings
            // includes 0x100, so the full pass covers any bits a setter left.
            mDirtyFlags = 0x100L;
        }
        this.firstSection.invalidateAll();
        this.secondSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both sections, so their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstSection.setLifecycleOwner(lifecycleOwner);
        this.secondSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setRewardsAdapter(@Nullable RewardProgressAdapter ReferralList) {
        this.mReferralList = ReferralList;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // 66 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setListAdapter(@Nullable ReferralAdapter ProgramState) {
        this.mProgramState = ProgramState;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable MyReferralViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 66, 73 and 88 select the three setters, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (66 == variableId) {
            setRewardsAdapter((RewardProgressAdapter) variable);
        } else if (73 == variableId) {
            setListAdapter((ReferralAdapter) variable);
        } else if (88 == variableId) {
            setViewModel((MyReferralViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
