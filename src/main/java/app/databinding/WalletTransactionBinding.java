/*
 * Declares an abstract binding that holds a WalletTransaction variable, set through the subclass's
 * setTransaction(), and a nested WalletTransaction3Binding as headerBinding; it reserves one
 * observed local field slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.wallet.transactions.WalletTransaction;

public abstract class WalletTransactionBinding extends ViewDataBinding {
    public static final int includeIndex;

    static {
        includeIndex = 0;
    }

    public WalletTransaction transaction;
    public final WalletTransaction3Binding headerBinding;

    public WalletTransactionBinding(Object _bindingComponent, View _root,
            WalletTransaction3Binding headerBinding) {
        super(_bindingComponent, _root, 1
              );
        this.headerBinding = headerBinding;
    }

    public abstract void setTransaction(WalletTransaction transaction);
}
