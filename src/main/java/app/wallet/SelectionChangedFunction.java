package app.wallet;

import androidx.lifecycle.v0_2;

import com.melvotra.shop.ui.wallet.mywallet.WalletViewModel;

import gm.n_2;

import rm.l_2;

import app.core.g_2;
import app.core.i_2;

/**
 * Same shape as DeleteCardFunction, but bound to onSelectionChanged and building a
 * SelectionChangedAction.
 */
public final class SelectionChangedFunction extends g_2 implements l_2 {
    public SelectionChangedFunction(Object viewModel) {
        super(1, viewModel, WalletViewModel.class, "onSelectionChanged", "onSelectionChanged(Ljava/lang/String;)V");
    }

    @Override
    public Object invoke(Object arg) {
        // A non-String argument throws ClassCastException here.
        String cardId = (String) arg;
        i_2.e(cardId, "p0");
        WalletViewModel viewModel = (WalletViewModel) this.receiver;
        v0_2.L(v0_2.F(viewModel), null, 0, new SelectionChangedAction(viewModel, cardId, null), 3);
        return n_2.a;
    }
}
