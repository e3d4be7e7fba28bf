/*
 * Binds an AccountViewModel and a MenuAdapter to the account screen: a header shown when logged
 * in, a guest menu shown otherwise, an included support view, reward and voucher cards, a points
 * view and a menu list. Setters and LiveData observers each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits under the object's lock, re-reads only the
 * LiveData whose bit (or the view-model or full-refresh bit) is set, updates the matching views
 * and then runs the three included bindings. The three click listeners are built with this binding
 * as their callback and positions 1 to 3, which onItemClick dispatches on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountMenuItem;
import app.account2.MenuAdapter;
import app.analytics.ShopView;
import app.ui.listener.PositionClickListener;
import app.warning2.Event;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.shop.support.RemoteConfigManager2;
import app.util.AppUtils;
import com.melvotra.shop.R;
import com.melvotra.shop.account.AccountViewModel;
import com.melvotra.shop.util.customWidgets.RewardPointsMaxView;
import com.google.android.material.card.MaterialCardView;
import kotlin.Unit;

import java.util.List;

/**
 * Observed-field slots 0 to 6 map to bits 1, 2, 4, 8, 16, 32 and 64 of mDirtyFlags; bit 128 marks
 * a new adapter, 256 a new view model and 512 a full refresh.
 */
public final class AccountFragmentBinding extends AccountBinding implements PositionClickListener.ClickCallback {

    /**
     * Included layouts per parent slot: slot 0 holds the guest menu (slot 8) and the logged-in
     * header (slot 9), and slot 7 holds the support view (slot 10).
     */
    public static final IncludedLayouts sIncludes;

    /**
     * Views with ids but no expressions, given slots 11 to 22 so mapBindings can place them; the
     * constructor reads only slots 0 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener for pointsMaxView, built with position 1; attached only on a pass with bit 512.
     */
    public final PositionClickListener callback1;
    /**
     * Listener for cardVouchers, built with position 2.
     */
    public final PositionClickListener callback2;
    /**
     * Listener for cardRewards, built with position 3.
     */
    public final PositionClickListener callback3;
    /**
     * Starts with every bit set (-1), so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then narrows it to 512.
     */
    public long mDirtyFlags = -1;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 3, 4 and 5 are the LiveData registered in executeBindings, and slots 1, 2 and 6
        // carry the included bindings. Each handler only sets a dirty bit and returns true so the
        // base class schedules a rebind; other fieldIds or unknown slots return false and leave
        // the views alone.
        switch (localFieldId) {
            case 0:
                return onChangeSupportMenuItem((LiveData<?>) object, fieldId);
            case 1:
                return onChangeAvatarView((AccountBinding3) object, fieldId);
            case 2:
                return onChangeRatingView((AccountBinding6) object, fieldId);
            case 3:
                return onChangeRewardsBalance((LiveData<?>) object, fieldId);
            case 4:
                return onChangeReferralCountText((LiveData<?>) object, fieldId);
            case 5:
                return onChangeMenuItems((LiveData<?>) object, fieldId);
            case 6:
                return onChangeHeaderSection((AccountFragmentBinding2) object, fieldId);
            default:
                return false;
        }
    }

    // fieldId 0 means that every property of the observed object changed
    private boolean onChangeSupportMenuItem(LiveData<?> supportMenuItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // Same lock executeBindings takes, so a bit set here is either seen by the running pass or
        // left for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 is never tested in executeBindings; it keeps hasPendingBindings true until the next
     * pass, while the included view rebinds itself through executeBindingsOn.
     */
    private boolean onChangeAvatarView(AccountBinding3 callToSupport, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 works like bit 2: it only marks work pending, and the guest menu rebinds through
     * executeBindingsOn.
     */
    private boolean onChangeRatingView(AccountBinding6 menuGuest, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 makes the next pass re-read only the balance (mask 776) and push it to pointsMaxView
     * and subtitleText.
     */
    private boolean onChangeRewardsBalance(LiveData<?> rewardsBalance, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 re-reads the referral text (mask 784) for titleText only.
     */
    private boolean onChangeReferralCountText(LiveData<?> referralCountText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 re-reads the menu list (mask 800) and resubmits it to the RecyclerView without
     * re-attaching the adapter.
     */
    private boolean onChangeMenuItems(LiveData<?> menuItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 only marks work pending; the header rebinds through executeBindingsOn.
     */
    private boolean onChangeHeaderSection(AccountFragmentBinding2 aHeaderLoggedIn, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs: 512 is part of every mask in executeBindings, so it alone
        // forces the whole rebind, including listeners and adapter.
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        // Included bindings keep their own dirty flags, so each must be invalidated too for a full
        // redraw.
        this.ratingView.invalidateAll();
        this.headerSection.invalidateAll();
        this.avatarView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked first, then each included binding, because executeBindings runs
        // theirs as well.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.ratingView.hasPendingBindings()) {
            return true;
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        return this.avatarView.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together, so a change that arrives while the views update
        // sets a fresh bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Local copies give the whole pass a single adapter and view model, even if a setter runs
        // meanwhile.
        MenuAdapter menuAdapter = this.account;
        AccountViewModel accountViewModel = this.viewModel;
        // These defaults stand when the view model is null: logged out, guest menu shown, cards
        // and points view hidden, all values null.
        boolean isLoggedIn = false;
        boolean isGuest = false;
        boolean showRewardCards = false;
        boolean showPointsMaxView = false;
        AccountMenuItem supportMenuItem = null;
        String rewardBalance = null;
        String referralCountText = null;
        List menuItems = null;
        // 825 is 512|256|32|16|8|1, every bit that needs a view-model read. Example: after
        // setViewModel only bit 256 is set; 256&825 and each inner mask hold it, so the booleans
        // and all four LiveData are read again, while 640 (512|128) skips re-attaching the
        // adapter.
        if ((dirtyFlags & 825) != 0) {
            if ((dirtyFlags & 768) != 0) {
                if (accountViewModel != null) {
                    // Both flags need a login; when logged in, exactly one of them is true, chosen
                    // by whether the remote config reports a rewards program.
                    showPointsMaxView = accountViewModel.isLoggedIn() && !RemoteConfigManager2.hasRewardsProgram();
                    showRewardCards = accountViewModel.isLoggedIn() && RemoteConfigManager2.hasRewardsProgram();
                    isLoggedIn = accountViewModel.isLoggedIn();
                }
                isGuest = !isLoggedIn;
            }
            if ((dirtyFlags & 769) != 0) {
                LiveData<?> supportLiveData = accountViewModel != null ? accountViewModel.getSupportMenuItem() : null;
                // Points slot 0 at the current LiveData, so its next value arrives in
                // onFieldChange case 0; with no LiveData, supportMenuItem stays null.
                updateLiveDataRegistration(0, supportLiveData);
                if (supportLiveData != null) {
                    supportMenuItem = (AccountMenuItem) supportLiveData.getValue();
                }
            }
            if ((dirtyFlags & 776) != 0) {
                LiveData<?> balanceLiveData = accountViewModel != null ? accountViewModel.getRewardsBalance() : null;
                updateLiveDataRegistration(3, balanceLiveData);
                if (balanceLiveData != null) {
                    rewardBalance = (String) balanceLiveData.getValue();
                }
            }
            if ((dirtyFlags & 784) != 0) {
                LiveData<?> referralLiveData = accountViewModel != null ? accountViewModel.getReferralCountText() : null;
                updateLiveDataRegistration(4, referralLiveData);
                if (referralLiveData != null) {
                    referralCountText = (String) referralLiveData.getValue();
                }
            }
            if ((dirtyFlags & 800) != 0) {
                LiveData<?> menuLiveData = accountViewModel != null ? accountViewModel.getMenuItems() : null;
                updateLiveDataRegistration(5, menuLiveData);
                if (menuLiveData != null) {
                    menuItems = (List) menuLiveData.getValue();
                }
            }
        }
        // 768 is 512|256, a new view model or a full refresh. It hands the model to the included
        // bindings and sets visibility: the header when logged in, the guest menu when not, and
        // the rewards and vouchers cards together.
        if ((dirtyFlags & 768) != 0) {
            this.headerSection.setViewModel(accountViewModel);
            AppUtils.setVisible(this.headerSection.getRoot(), isLoggedIn);
            this.avatarView.setViewModel(accountViewModel);
            this.ratingView.setViewModel(accountViewModel);
            AppUtils.setVisible(this.ratingView.getRoot(), isGuest);
            AppUtils.setVisible(this.cardRewards, showRewardCards);
            AppUtils.setVisible(this.pointsMaxView, showPointsMaxView);
            AppUtils.setVisible(this.cardVouchers, showRewardCards);
        }
        if ((dirtyFlags & 769) != 0) {
            this.avatarView.setHandler(supportMenuItem);
        }
        // Only a full refresh attaches the listeners; they are final, so attaching them once is
        // enough.
        if ((dirtyFlags & 512) != 0) {
            this.cardRewards.setOnClickListener(this.callback3);
            this.pointsMaxView.setOnClickListener(this.callback1);
            this.cardVouchers.setOnClickListener(this.callback2);
        }
        // The same balance string goes to the points view and to the subtitle.
        if ((dirtyFlags & 776) != 0) {
            this.pointsMaxView.setRewardPoints(rewardBalance);
            this.subtitleText.setText(rewardBalance);
        }
        if ((dirtyFlags & 800) != 0) {
            RecyclerViewExtensionsKt.submitItems(this.recyclerView, menuItems);
        }
        // 640 is 512|128: a new adapter or a full refresh re-attaches it, while new menu items
        // alone (800) only resubmit the list.
        if ((dirtyFlags & 640) != 0) {
            RecyclerViewExtensionsKt.attachAdapter(this.recyclerView, menuAdapter);
        }
        if ((dirtyFlags & 784) != 0) {
            TextViewBindingAdapter.setText(this.titleText, referralCountText);
        }
        // Runs after setViewModel above, so the included bindings bind the current model in this
        // same pass.
        executeBindingsOn(this.ratingView);
        executeBindingsOn(this.headerSection);
        executeBindingsOn(this.avatarView);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData in data binding is only observed with a lifecycle owner, so each included
        // binding gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.ratingView.setLifecycleOwner(lifecycleOwner);
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.avatarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setAccount(MenuAdapter account) {
        this.account = account;
        // Sets bit 128 only; the next pass re-attaches the adapter (mask 640) without re-reading
        // any LiveData.
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // The same variable id that setVariable maps to setAccount.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(AccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 256 is in every view-model mask, so the next pass re-reads all LiveData and
            // re-registers slots 0, 3, 4 and 5 on the new model's LiveData.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position) {
        AccountViewModel accountViewModel;
        boolean hasViewModel = false;
        // Position 1 (points view) and position 2 (vouchers card) both call onRewardsClicked, and
        // position 3 (rewards card) takes the last branch; any other position, or a null view
        // model, does nothing.
        if (position != 1) {
            if (position == 2) {
                AccountViewModel accountViewModel2 = this.viewModel;
                if (accountViewModel2 != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    accountViewModel2.onRewardsClicked();
                }
            } else if (position == 3 && (accountViewModel = this.viewModel) != null) {
                if (accountViewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    accountViewModel.getLogoutEvent().setValue(new Event<>(Unit.INSTANCE));
                    ShopView.ShopViewDefaults.trackEvent(accountViewModel.eventLogger, "Clicked_Referrals_Button", null, false, 6, null);
                    ShopView.ShopViewDefaults.trackEvent(accountViewModel.eventLogger, "Clicked_Referrals_Page", null, false, 6, null);
                }
            }
        } else {
            AccountViewModel accountViewModel3 = this.viewModel;
            if (accountViewModel3 != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                accountViewModel3.onRewardsClicked();
            }
        }
    }

    static {
        // 23 slots: the root at 0, bound views at 1 to 7, includes at 8 to 10 and plain id views
        // at 11 to 22.
        IncludedLayouts includedLayouts = new IncludedLayouts(23);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_menu_guest", "account_header_logged_in"}, new int[]{8, 9}, new int[]{R.layout.layout_menu_guest, R.layout.account_header_logged_in});
        sIncludes.setIncludes(7, new String[]{"call_to_support"}, new int[]{10}, new int[]{R.layout.call_to_support});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guidelineLeft, 11);
        sparseIntArray.put(R.id.guidelineRight, 12);
        sparseIntArray.put(R.id.rewards_and_referrals_view, 13);
        sparseIntArray.put(R.id.iv_airlift_coin, 14);
        sparseIntArray.put(R.id.text_rewards, 15);
        sparseIntArray.put(R.id.text_points, 16);
        sparseIntArray.put(R.id.iv_next_arrow_rewards, 17);
        sparseIntArray.put(R.id.guidelineRewardPoints, 18);
        sparseIntArray.put(R.id.iv_referral, 19);
        sparseIntArray.put(R.id.text_referral_program, 20);
        sparseIntArray.put(R.id.text_signed_up, 21);
        sparseIntArray.put(R.id.iv_next_arrow_referrals, 22);
    }

    public AccountFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the 23-slot array from the layout's
        // tags, the includes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private AccountFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 9 and 10 hold the included bindings, not views; the other slots are cast to the
        // view types the base class expects.
        super(bindingComponent, root, (AccountFragmentBinding2) bindings[9], (AccountBinding3) bindings[10], (CardView) bindings[7], (AccountBinding6) bindings[8], (MaterialCardView) bindings[4], (RewardPointsMaxView) bindings[1], (MaterialCardView) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        // Makes each included binding route its rebind requests to this binding.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.avatarView);
        // Clears the binding tags the layout put on these views now that mapBindings has used
        // them.
        this.pointsCard.setTag(null);
        setContainedBinding(this.ratingView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardRewards.setTag(null);
        this.pointsMaxView.setTag(null);
        this.cardVouchers.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners must exist before the first pass, which attaches them because
        // invalidateAll sets bit 512.
        this.callback1 = new PositionClickListener(this, 1);
        this.callback3 = new PositionClickListener(this, 3);
        this.callback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (4 == variableId) {
            setAccount((MenuAdapter) variable);
        } else if (90 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
