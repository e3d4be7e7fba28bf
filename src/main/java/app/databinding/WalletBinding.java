/*
 * Binds the wallet screen: a wallet card, a constraint group, a title, a loading bar, two included
 * tab bindings, a transaction list and two text views, plus four variables, the wallet view model
 * and three adapters for summary, details and history. A concrete subclass implements every setter
 * and the binding; inflate builds one from the wallet layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.wallet.WalletGlobalViewModel;
import com.google.android.material.card.MaterialCardView;

import app.wallet2.CardListAdapter;
import app.wallet2.WalletCreditsAdapter;
import app.wallet2.WalletTransactionsAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class WalletBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public WalletBinding(Object _bindingComponent, View _root,
      MaterialCardView walletCard, Group walletGroup, AppCompatTextView walletTitle,
      ProgressBar loadingBar, BaseDataBinding topTab, BaseDataBinding bottomTab,
      RecyclerView transactionList, TextView balanceText, TextView statusText) {
    // Seven observable slots are reserved for LiveData or observables the subclass registers from
    // its variables.
    super(_bindingComponent, _root, 7);
    this.walletCard = walletCard;
    // walletGroup is a ConstraintLayout Group, so changing its visibility applies to every view it
    // references.
    this.walletGroup = walletGroup;
    this.walletTitle = walletTitle;
    this.loadingBar = loadingBar;
    this.topTab = topTab;
    this.bottomTab = bottomTab;
    this.transactionList = transactionList;
    this.balanceText = balanceText;
    this.statusText = statusText;
  }

  public abstract void setViewModel(WalletGlobalViewModel viewModel);

  public abstract void setWalletSummary(CardListAdapter walletSummary);

  public abstract void setWalletDetails(WalletCreditsAdapter walletDetails);

  public abstract void setWalletHistory(WalletTransactionsAdapter walletHistory);

  public final MaterialCardView walletCard;

  public final Group walletGroup;

  public final AppCompatTextView walletTitle;

  public final ProgressBar loadingBar;

  /**
   * topTab and bottomTab are nested bindings for included layouts, so their own views are reached
   * through them.
   */
  public final BaseDataBinding topTab;

  public final BaseDataBinding bottomTab;

  public final RecyclerView transactionList;

  public final TextView balanceText;

  public final TextView statusText;

  public WalletGlobalViewModel viewModel;

  public CardListAdapter walletSummary;

  public WalletCreditsAdapter walletDetails;

  public WalletTransactionsAdapter walletHistory;

  public static WalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WalletBinding>inflateInternal(inflater, R.layout.fragment_wallet_global, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
