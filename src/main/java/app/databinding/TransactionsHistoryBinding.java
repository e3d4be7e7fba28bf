/*
 * Declares the transaction history views (an empty-state text, a progress bar, a content layout
 * and a list), with the view model and a WalletTransactionsAdapter state set through abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wallet2.WalletTransactionsAdapter;

import com.melvotra.shop.transactions.TransactionsHistoryViewModel;

public abstract class TransactionsHistoryBinding extends ViewDataBinding {

  public TransactionsHistoryViewModel viewModel;
  /**
   * The state here is the adapter for the transaction list.
   */
  public WalletTransactionsAdapter mState;
  public final TextView emptyText;
  public final ProgressBar progressBar;
  public final LinearLayoutCompat contentLayout;
  public final RecyclerView transactionList;

  public TransactionsHistoryBinding(Object _bindingComponent, View _root,
      TextView emptyText, ProgressBar progressBar, LinearLayoutCompat contentLayout,
      RecyclerView transactionList) {
    // Two observable local fields are reserved for the concrete binding to track.
    super(_bindingComponent, _root, 2);
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.transactionList = transactionList;
  }

  public abstract void setViewModel(TransactionsHistoryViewModel viewModel);

  public abstract void setState(WalletTransactionsAdapter state);

}
