/*
 * Concrete binding for the transactions history screen. It maps a recycler view, a content layout
 * holding four placeholder-loader includes, an empty text and a progress bar. These are kept in
 * step with a TransactionsHistoryViewModel and a WalletTransactionsAdapter. Changes to the
 * transactions and refreshing LiveData arrive through onFieldChange as dirty bits, and
 * executeBindings clears them under the lock and updates only the affected views. Each pass,
 * invalidation and lifecycle-owner call is also passed on to the four included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import app.wallet2.WalletTransactionsAdapter;
import app.wrappers.Resource;
import binding.BindingTags;
import com.melvotra.shop.R;
import com.melvotra.shop.transactions.TransactionsHistoryViewModel;

public final class TransactionsHistoryBinding2 extends TransactionsHistoryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    // bit 0: transactions, bit 1: refreshing, bit 2: state, bit 3: view model, bit 4: all
    public long dirtyFlags;

    public final BaseDataBinding mboundView1;

    public final BaseDataBinding mboundView3;

    public final BaseDataBinding mboundView5;

    public final BaseDataBinding mboundView7;
    static {
        // Nine slots in all: 0 is the root, 1 the recycler view, 2 the content layout, 3 the empty
        // text, 4 the progress bar, and 5 to 8 the included bindings. All four includes sit inside
        // the content layout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"generic_list_placeholder_loader", "generic_list_placeholder_loader", "generic_list_placeholder_loader", "generic_list_placeholder_loader"}, new int[]{5, 6, 7, 8}, new int[]{R.layout.generic_list_placeholder_loader, R.layout.generic_list_placeholder_loader, R.layout.generic_list_placeholder_loader, R.layout.generic_list_placeholder_loader});
    }


    public TransactionsHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        // No view is mapped by id alone, so the id map is null and only sIncludes guides the
        // mapping.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, null));
    }

    private TransactionsHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the empty text, 4 the progress bar, 2 the content layout and 1 the recycler
        // view.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (ProgressBar) bindings[4]
            , (LinearLayoutCompat) bindings[2]
            , (RecyclerView) bindings[1]
        );
        // invalidateAll() at the end of the constructor replaces this -1 with 0x10, so the first pass runs
        // every block.
        this.dirtyFlags = -1L;
        this.emptyText.setTag(null);
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setContainedBinding makes the include a child of this binding, so the include's rebind
        // requests go through this binding. The call is skipped when the slot is null.
        this.mboundView1 = (BaseDataBinding) bindings[5];
        if (mboundView1 != null) {
            this.setContainedBinding(this.mboundView1);
        }
        this.mboundView3 = (BaseDataBinding) bindings[6];
        if (mboundView3 != null) {
            this.setContainedBinding(this.mboundView3);
        }
        this.mboundView5 = (BaseDataBinding) bindings[7];
        if (mboundView5 != null) {
            this.setContainedBinding(this.mboundView5);
        }
        this.mboundView7 = (BaseDataBinding) bindings[8];
        if (mboundView7 != null) {
            this.setContainedBinding(this.mboundView7);
        }
        this.transactionList.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Schedules the first pass; invalidateAll also invalidates the four includes.
        invalidateAll();
    }

    /**
     * Copies and clears dirtyFlags under the lock, then reads the LiveData whose masks match. 0x19
     * selects transactions and 0x1a selects refreshing, and each is also hit by bit 3 (a new view
     * model) or bit 4 (all). The outer 0x1b skips both reads when only the state bit is set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelRefreshingGetValueViewModelRefreshingViewModelTransactionsBoolean = false;
        boolean viewModelTransactionsResourceIsLoading = false;
        boolean viewModelTransactionsResourceIsEmpty = false;
        boolean androidxLifecycleLiveDataGetValueIsSuccess = false;
        WalletTransactionsAdapter state = this.mState;
        LiveData viewModelRefreshing = null;
        LiveData viewModelTransactions = null;
        Boolean androidxLifecycleLiveDataGetValueViewModelRefreshingViewModelTransactionsBoolean = null;
        TransactionsHistoryViewModel viewModel = this.viewModel;
        Resource androidxLifecycleLiveDataGetValueViewModelTransactions = null;

        if ((dirtyFlags & 0x1bL) != 0) {



            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.transactions
                    viewModelTransactions = (viewModel != null) ? viewModel.getTransactions() : null;
                    // Registers slot 0 on the current transactions LiveData, or drops the slot
                    // when there is none, so later values call onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelTransactions);


                // instanceof is false for null, so with no view model or no value all three flags
                // stay false. Example: a Resource.Loading value sets only the loading flag.
                if (viewModelTransactions != null) {
                    // read viewModel.transactions.getValue()
                    androidxLifecycleLiveDataGetValueViewModelTransactions = (Resource) viewModelTransactions.getValue();
                }


                    // read viewModel.transactions.getValue() instanceof Resource.Empty
                    viewModelTransactionsResourceIsEmpty = (androidxLifecycleLiveDataGetValueViewModelTransactions) instanceof Resource.Empty;
                    // read viewModel.transactions.getValue() instanceof Resource.Success
                    androidxLifecycleLiveDataGetValueIsSuccess = (androidxLifecycleLiveDataGetValueViewModelTransactions) instanceof Resource.Success;
                    // read viewModel.transactions.getValue() instanceof Resource.Loading
                    viewModelTransactionsResourceIsLoading = (androidxLifecycleLiveDataGetValueViewModelTransactions) instanceof Resource.Loading;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.refreshing
                    viewModelRefreshing = (viewModel != null) ? viewModel.getRefreshing() : null;
                    // Slot 1 tracks refreshing; a null or missing value unboxes to false.
                    updateLiveDataRegistration(1, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    androidxLifecycleLiveDataGetValueViewModelRefreshingViewModelTransactionsBoolean = (Boolean) viewModelRefreshing.getValue();
                }


                    // read ViewModel.unbox(viewModel.refreshing.getValue())
                    viewModelRefreshingGetValueViewModelRefreshingViewModelTransactionsBoolean = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueViewModelRefreshingViewModelTransactionsBoolean);
            }
        }
        // Through AppUtils.setHiddenIf, Empty feeds the empty text, Loading feeds the content
        // layout and Success feeds the list.
        if ((dirtyFlags & 0x19L) != 0) {

            AppUtils.setHiddenIf(this.emptyText, viewModelTransactionsResourceIsEmpty);
            AppUtils.setHiddenIf(this.contentLayout, viewModelTransactionsResourceIsLoading);
            AppUtils.setHiddenIf(this.transactionList, androidxLifecycleLiveDataGetValueIsSuccess);


            // The resource, null included, is handed to submitFlow for the list under the same
            // mask as the visibility updates.
            RecyclerViewExtensionsKt.submitFlow(transactionList, androidxLifecycleLiveDataGetValueViewModelTransactions);

        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The progress bar follows refreshing, with null counting as false.
            AppUtils.setHiddenIf(this.progressBar, viewModelRefreshingGetValueViewModelRefreshingViewModelTransactionsBoolean);
        }
        // 0x14 attaches the adapter when setState marks bit 2 or on a full pass, but not on
        // LiveData changes.
        if ((dirtyFlags & 0x14L) != 0) {

            RecyclerViewExtensionsKt.attachAdapter(this.transactionList, state);
        }
        // Each pass ends by running the includes' own pending bindings, so their updates happen in
        // the same pass as this layout's.
        mboundView1.executePendingBindings();
        mboundView3.executePendingBindings();
        mboundView5.executePendingBindings();
        mboundView7.executePendingBindings();
    }
    /**
     * Pending if this binding has dirty bits or if any of the four includes does.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks all of this binding with 0x10 and invalidates each include before requesting the
     * rebind that will run them.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        mboundView3.invalidateAll();
        mboundView5.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner to each include, so their LiveData observations follow the same lifecycle
     * as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner travel) {
        super.setLifecycleOwner(travel);
        mboundView1.setLifecycleOwner(travel);
        mboundView3.setLifecycleOwner(travel);
        mboundView5.setLifecycleOwner(travel);
        mboundView7.setLifecycleOwner(travel);
    }

    /**
     * Slot 0 is transactions and slot 1 is refreshing; other slots report no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransactions((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that LiveData reports. It sets bit 0 and returns true,
     * so a rebind is requested.
     */
    private boolean onChangeViewModelTransactions(LiveData ViewModelTransactions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for refreshing, setting bit 1.
     */
    private boolean onChangeViewModelRefreshing(LiveData ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the adapter and sets bit 2, so in this binding only attachAdapter reruns. It then
     * notifies property 81 and schedules a pass.
     */
    @Override
    public final void setState(WalletTransactionsAdapter State) {
        this.mState = State;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }
    /**
     * Stores the view model and sets bit 3, so the next pass re-reads and re-registers both
     * LiveData. Property 88 is notified before the pass is scheduled.
     */
    @Override
    public final void setViewModel(TransactionsHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    /**
     * Id 81 sets the adapter and id 88 the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setState((WalletTransactionsAdapter) variable);
        } else if (88 == variableId) {
            setViewModel((TransactionsHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
