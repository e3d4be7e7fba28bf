package app.wallet2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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

        BuildersKt.launch(walletViewModel2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new CreateWalletItemUiState(walletViewModel2).invoke((Continuation) continuation));

        return Unit.INSTANCE;
    }
}
