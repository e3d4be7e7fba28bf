/*
 * Binds the wallet screen layout, with its two included placeholder loader layouts, to a
 * WalletGlobalViewModel and three list adapters. Setters and LiveData callbacks only record dirty
 * bits and call requestRebind. executeBindings then reads the transactions, delete result, cards,
 * gateways and loading LiveData, registers each under its own local field id, and shows, hides or
 * fills the views whose inputs changed. transactionsList gets the cards and the CardListAdapter,
 * mboundView9 gets the transactions and the WalletTransactionsAdapter, and transactionList gets
 * the gateways and the WalletCreditsAdapter. Two click sources reach the view model through
 * onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.PositionClickListener;
import app.rewards.ui.RecyclerViewExtensionsKt;
import app.util.AppUtils;
import app.warning2.Event;
import app.wallet2.CardListAdapter;
import app.wallet2.NavigateToAddCardContinuationKt;
import app.wallet2.WalletCreditsAdapter;
import app.wallet2.WalletTransactionsAdapter;
import app.wrappers.Resource;
import com.melvotra.shop.R;
import com.melvotra.shop.ui.addcard.models.AddCartArgs;
import com.melvotra.shop.wallet.WalletGlobalViewModel;
import com.google.android.material.card.MaterialCardView;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import payment.AddCardStep;

public final class WalletFragmentBinding extends WalletBinding implements PositionClickListener.ClickCallback {

    /**
     * Describes which slots of the layout hold included layouts, so mapBindings can inflate them
     * as nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts with every bit set, but the constructor's invalidateAll reduces it to the full-rebind
     * bit.
     */
    public long dirtyFlags = -1L;
    public final RecyclerView transactionsList;
    public final RecyclerView mboundView9;
    /**
     * Click listeners that carry source ids 2 and 1 back to onItemClick; they are attached only
     * during a full rebind.
     */
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback1;

    static {
        // The container at slot 3 gets the loader include at slot 12, and the one at slot 7 gets
        // the include at slot 13; these become topTab and bottomTab in the superclass call.
        INCLUDES.setIncludes(3, new String[]{"generic_list_placeholder_loader"}, new int[]{12},
                new int[]{R.layout.generic_list_placeholder_loader});
        INCLUDES.setIncludes(7, new String[]{"generic_list_placeholder_loader"}, new int[]{13},
                new int[]{R.layout.generic_list_placeholder_loader});
        // Views found by id rather than by tag, placed at slots 14 to 18.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.lblCards, 14);
        WalletFragmentBinding.VIEW_IDS.put(R.id.ivCard, 15);
        WalletFragmentBinding.VIEW_IDS.put(R.id.lblAddCardDescription, 16);
        WalletFragmentBinding.VIEW_IDS.put(R.id.cardTransactions, 17);
        WalletFragmentBinding.VIEW_IDS.put(R.id.lblTransactions, 18);
    }

    public WalletFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 19 slots cover bound views 0 to 11, the two includes at 12 and 13, and the id-mapped
        // views 14 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, WalletFragmentBinding.INCLUDES, WalletFragmentBinding.VIEW_IDS));
    }

    private WalletFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        super(bindingComponent, root, (MaterialCardView) mapBindings[2], (Group) mapBindings[4],
                (AppCompatTextView) mapBindings[8], (ProgressBar) mapBindings[11],
                (BaseDataBinding) mapBindings[12], (BaseDataBinding) mapBindings[13],
                (RecyclerView) mapBindings[1], (TextView) mapBindings[6], (TextView) mapBindings[10]);
        this.walletCard.setTag((Object) null);
        this.walletGroup.setTag((Object) null);
        this.walletTitle.setTag((Object) null);
        this.loadingBar.setTag((Object) null);
        // Makes this binding the container of each include, so a rebind that an include requests
        // is routed through this binding.
        this.setContainedBinding(this.topTab);
        this.setContainedBinding(this.bottomTab);
        ((NestedScrollView) mapBindings[0]).setTag((Object) null);
        ((ConstraintLayout) mapBindings[3]).setTag((Object) null);
        (this.transactionsList = (RecyclerView) mapBindings[5]).setTag((Object) null);
        ((ConstraintLayout) mapBindings[7]).setTag((Object) null);
        (this.mboundView9 = (RecyclerView) mapBindings[9]).setTag((Object) null);
        this.transactionList.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.balanceText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // The listeners are created after the views are wired; the invalidateAll that follows
        // flags the full rebind that attaches them.
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    // Source 1 opens the add-card flow, source 2 posts a navigate-back event.
    @Override
    public final void onItemClick(final int a1) {
        if (a1 != 1) {
            if (a1 == 2) {
                final WalletGlobalViewModel viewModel = this.viewModel;
                // A click that arrives before setViewModel does nothing.
                if (viewModel != null ? true : false) {
                    viewModel.mutableNavigateBack.setValue(new Event<>(Unit.INSTANCE));
                }
            }
        } else {
            final WalletGlobalViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null ? true : false) {
                // The args hold two empty strings, the fullscreen step and null, and the
                // BooleanRef starts true. Both go to navigateToAddCardScreen in a coroutine on the
                // view model's scope, so the launch is cancelled when the view model is cleared.
                final AddCartArgs args = new AddCartArgs("", "", AddCardStep.FULLSCREEN, null);
                final Ref.BooleanRef booleanRef = new Ref.BooleanRef();
                booleanRef.element = true;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> NavigateToAddCardContinuationKt.navigateToAddCardScreen(viewModel2, args, booleanRef, continuation));
            }
        }
    }

    // Dirty bits: 0x1 transactions, 0x2 delete result, 0x4 top include, 0x8 cards, 0x10 gateways,
    // 0x20 bottom include, 0x40 loading, 0x80-0x400 variables, 0x800 full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits and
        // trigger another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CardListAdapter walletSummary = this.walletSummary;
        final WalletCreditsAdapter walletDetails = this.walletDetails;
        final WalletTransactionsAdapter walletHistory = this.walletHistory;
        final WalletGlobalViewModel viewModel = this.viewModel;
        // Each adapter is reattached when its own variable bit or the full-rebind bit is set; for
        // example, 0x880 is the summary bit plus full.
        final boolean b = (dirtyFlags & 0x880L) != 0x0L;
        final boolean b2 = (dirtyFlags & 0x900L) != 0x0L;
        final boolean b3 = (dirtyFlags & 0xA00L) != 0x0L;
        Resource transactions;
        boolean transactionsEmpty;
        boolean transactionsLoading;
        boolean transactionsSuccess;
        boolean deleteSuccess;
        Resource cards;
        boolean cardsEmpty;
        boolean cardsLoading;
        boolean cardsSuccess;
        Resource gateways;
        boolean loading;
        // 0xC5B covers every LiveData bit, the view model bit and the full rebind; when none is
        // set, all states stay null or false.
        if ((dirtyFlags & 0xC5BL) != 0x0L) {
            if ((dirtyFlags & 0xC01L) != 0x0L) {
                LiveData<?> liveData;
                if (viewModel != null) {
                    liveData = viewModel.getTransactions();
                }
                else {
                    liveData = null;
                }
                // Id 0 matches case 0 in onFieldChange; passing null drops an earlier observer
                // once the view model is gone.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    transactions = (Resource) liveData.getValue();
                }
                else {
                    transactions = null;
                }
                // A null value matches none of the Resource subtypes, so all three flags stay
                // false until the first state is posted.
                transactionsEmpty = transactions instanceof Resource.Empty;
                transactionsSuccess = transactions instanceof Resource.Success;
                transactionsLoading = transactions instanceof Resource.Loading;
            }
            else {
                transactions = null;
                transactionsEmpty = false;
                transactionsLoading = false;
                transactionsSuccess = false;
            }
            if ((dirtyFlags & 0xC02L) != 0x0L) {
                LiveData<Boolean> liveData2;
                if (viewModel != null) {
                    liveData2 = viewModel.mutableDeleteSuccess;
                }
                else {
                    liveData2 = null;
                }
                this.updateLiveDataRegistration(1, liveData2);
                deleteSuccess = ViewDataBinding.safeUnbox(liveData2 != null ? liveData2.getValue() : null);
            }
            else {
                deleteSuccess = false;
            }
            if ((dirtyFlags & 0xC08L) != 0x0L) {
                LiveData<?> liveData3;
                if (viewModel != null) {
                    liveData3 = viewModel.mutableCards;
                }
                else {
                    liveData3 = null;
                }
                this.updateLiveDataRegistration(3, liveData3);
                if (liveData3 != null) {
                    cards = (Resource) liveData3.getValue();
                }
                else {
                    cards = null;
                }
                cardsEmpty = cards instanceof Resource.Empty;
                cardsLoading = cards instanceof Resource.Loading;
                cardsSuccess = cards instanceof Resource.Success;
            }
            else {
                cards = null;
                cardsEmpty = false;
                cardsSuccess = false;
                cardsLoading = false;
            }
            if ((dirtyFlags & 0xC10L) != 0x0L) {
                LiveData<?> liveData4;
                if (viewModel != null) {
                    liveData4 = viewModel.mutableGateways;
                }
                else {
                    liveData4 = null;
                }
                // Gateways are only submitted to a list, so no state flags are derived from them.
                this.updateLiveDataRegistration(4, liveData4);
                if (liveData4 != null) {
                    gateways = (Resource) liveData4.getValue();
                }
                else {
                    gateways = null;
                }
            }
            else {
                gateways = null;
            }
            if ((dirtyFlags & 0xC40L) != 0x0L) {
                LiveData<Boolean> liveData5;
                if (viewModel != null) {
                    liveData5 = viewModel.isLoading;
                }
                else {
                    liveData5 = null;
                }
                this.updateLiveDataRegistration(6, liveData5);
                loading = ViewDataBinding.safeUnbox(liveData5 != null ? liveData5.getValue() : null);
            }
            else {
                loading = false;
            }
        }
        else {
            cards = null;
            gateways = null;
            cardsEmpty = false;
            cardsLoading = false;
            transactionsSuccess = false;
            transactionsEmpty = false;
            transactionsLoading = false;
            deleteSuccess = false;
            cardsSuccess = false;
            loading = false;
            transactions = null;
        }
        // Each view update runs only under the mask that produced its value, so a change to one
        // source leaves the other views untouched; for example, a loading change sets 0x40 and
        // only walletCard is updated.
        if ((dirtyFlags & 0xC40L) != 0x0L) {
            AppUtils.setHiddenIf(this.walletCard, loading);
        }
        if ((dirtyFlags & 0xC08L) != 0x0L) {
            AppUtils.setHiddenIf(this.walletGroup, cardsEmpty);
            AppUtils.setHiddenIf(this.topTab.getRoot(), cardsLoading);
            AppUtils.setHiddenIf(this.transactionsList, cardsSuccess);
            // The cards Resource goes to transactionsList, the same list that receives the
            // CardListAdapter below.
            RecyclerViewExtensionsKt.submitFlowOptionally(this.transactionsList, cards, true);
        }
        if ((dirtyFlags & 0xC01L) != 0x0L) {
            AppUtils.setHiddenIf(this.walletTitle, transactionsEmpty);
            AppUtils.setHiddenIf(this.bottomTab.getRoot(), transactionsLoading);
            AppUtils.setHiddenIf(this.mboundView9, transactionsSuccess);
            RecyclerViewExtensionsKt.submitFlowOptionally(this.mboundView9, transactions, true);
            // balanceText shares the transactions success flag with mboundView9 and also carries
            // the navigate-back click.
            AppUtils.setHiddenIf(this.balanceText, transactionsSuccess);
        }
        if ((dirtyFlags & 0xC02L) != 0x0L) {
            AppUtils.setHiddenIf(this.loadingBar, deleteSuccess);
        }
        if (b) {
            RecyclerViewExtensionsKt.attachAdapter(this.transactionsList, walletSummary);
        }
        if (b3) {
            RecyclerViewExtensionsKt.attachAdapter(this.mboundView9, walletHistory);
        }
        if (b2) {
            RecyclerViewExtensionsKt.attachAdapter(this.transactionList, walletDetails);
        }
        if ((dirtyFlags & 0xC10L) != 0x0L) {
            RecyclerViewExtensionsKt.submitFlowOptionally(this.transactionList, gateways, true);
        }
        // Listeners are attached only on a full rebind, because the callback objects never change.
        if ((dirtyFlags & 0x800L) != 0x0L) {
            this.statusText.setOnClickListener(this.mCallback1);
            this.balanceText.setOnClickListener(this.mCallback2);
        }
        // The included loaders run their own pending bindings last, after this layout's views are
        // updated.
        executeBindingsOn(this.topTab);
        executeBindingsOn(this.bottomTab);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's bits first, then each include, because this binding's pass flushes
        // the includes' pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        if (this.topTab.hasPendingBindings()) {
            return true;
        }
        if (this.bottomTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x800 is in every mask, so it alone refreshes everything.
            // The includes are invalidated separately because they keep their own bits.
            this.dirtyFlags = 2048L;
        }
        this.topTab.invalidateAll();
        this.bottomTab.invalidateAll();
        this.requestRebind();
    }

    /**
     * n is the local field id used at registration and n2 the changed property id; only
     * whole-value changes (n2 of 0) set a bit and return true to request a rebind. Ids 2 and 5 set
     * bits that no mask in executeBindings reads, so they only trigger a pass that flushes the
     * includes.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        final boolean b = true;
        boolean b2 = true;
        switch (n) {
            default: {
                return false;
            }
            case 6: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                    return b;
                }
            }
            case 5: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                    return true;
                }
            }
            case 4: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                    return true;
                }
            }
            case 3: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                    return true;
                }
            }
            case 2: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            }
            case 1: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
            case 0: {
                if (n2 != 0) {
                    b2 = false;
                }
                if (!b2) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return b;
                }
            }
        }
    }

    /**
     * Passes the owner on to both includes, so their LiveData observers follow the same lifecycle
     * as this binding's.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topTab.setLifecycleOwner(lifecycleOwner);
        this.bottomTab.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets 0x400, which every LiveData mask includes, so the next pass re-reads and re-registers
     * all five sources from the new view model.
     */
    @Override
    public final void setViewModel(final WalletGlobalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(88);
        this.requestRebind();
    }

    /**
     * Each adapter setter stores its value, sets its own bit, notifies under the id that
     * setVariable maps to it, and schedules a pass that reattaches only that adapter.
     */
    @Override
    public final void setWalletDetails(final WalletCreditsAdapter walletDetails) {
        this.walletDetails = walletDetails;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(95);
        this.requestRebind();
    }

    @Override
    public final void setWalletHistory(final WalletTransactionsAdapter walletHistory) {
        this.walletHistory = walletHistory;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(81);
        this.requestRebind();
    }

    @Override
    public final void setWalletSummary(final CardListAdapter walletSummary) {
        this.walletSummary = walletSummary;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    /**
     * Routes the four variable ids to their setters and returns false for any other id; a value of
     * the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (88 == variableId) {
            setViewModel((WalletGlobalViewModel) variable);
        } else if (95 == variableId) {
            setWalletDetails((WalletCreditsAdapter) variable);
        } else if (81 == variableId) {
            setWalletHistory((WalletTransactionsAdapter) variable);
        } else if (11 == variableId) {
            setWalletSummary((CardListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
