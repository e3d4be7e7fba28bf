package app.wallet2;

import androidx.lifecycle.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action. It passes a new CreateWalletItemUiState for this view model to the view
 * model's scope. It always returns Unit.
 */
public final class InitialLoadAction extends Lambda implements Function0 {

    public final WalletViewModel2 viewModel;

    public InitialLoadAction(WalletViewModel2 walletViewModel2) {
        super(0);
        this.viewModel = walletViewModel2;
    }

    @Override
    public final Object invoke() {
        WalletViewModel2 walletViewModel2 = this.viewModel;

        v0_2.L(walletViewModel2.scope, null, 0, new CreateWalletItemUiState(walletViewModel2, null), 3);

        return Unit.INSTANCE;
    }
}
