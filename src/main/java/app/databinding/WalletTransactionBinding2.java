/*
 * Binds a wallet transaction row whose content is an included transaction item layout with its own
 * binding. setTransaction() stores the transaction, sets bit 0x2 and requests a rebind;
 * executeBindings() forwards the transaction to the included binding whenever bit 0x2 or the full
 * rebind bit 0x4 is set, and always executes the included binding at the end. Invalidation and
 * pending checks also cover the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.wallet.transactions.WalletTransaction;

import binding.BindingTags;

public final class WalletTransactionBinding2 extends WalletTransactionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The included layout sits in the root view group and is bound at slot 1 of 2.
    sIncludes.setIncludes(0, new String[]{"transaction_item_layout"}, new int[]{1}, new int[]{R.layout.transaction_item_layout});
  }

  public long mDirtyFlags = -1L;

  public WalletTransactionBinding2(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private WalletTransactionBinding2(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (WalletTransaction3Binding) bindings[1]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    if (this.headerBinding != null) {
      this.setContainedBinding(this.headerBinding);
    }
    root.setTag(BindingTags.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 0x4 marks a full rebind; 0x1 is set by header changes and 0x2 by setTransaction().
        mDirtyFlags = 0x4L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeHeaderBinding((WalletTransaction3Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderBinding(WalletTransaction3Binding headerBinding, int fieldId) {
    // A change reported by the included binding sets only 0x1, which the 0x6 mask in
    // executeBindings() does not test, so the transaction is not re-sent for it.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setTransaction(WalletTransaction transaction) {
    this.transaction = transaction;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WalletTransaction transaction = this.transaction;

    // For example, flags 0x2 after setTransaction() give 0x2 & 0x6 = 0x2, so the transaction is
    // passed on; a null transaction is passed on as null too.
    if ((dirtyFlags & 0x6) != 0) {
                this.headerBinding.setTransaction(transaction);
    }
    // Runs in every pass, so pending work in the included binding is flushed even when none of
    // this binding's bits selected it.
    executeBindingsOn(headerBinding);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 94 matches the id sent by notifyPropertyChanged() in setTransaction(); any other id
        // returns false.
        if (94 == variableId) {
            setTransaction((WalletTransaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
