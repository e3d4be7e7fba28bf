/*
 * No-argument callback that starts the wallet's first load. Each call launches a coroutine in the
 * use case's scope, which runs a new CreateWalletItemUiState for that use case, and returns Unit
 * at once without waiting for it.
 */
package app.wallet2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitialLoadAction extends Lambda implements Function0 {

    public final WalletItemsUseCase viewModel;

    public InitialLoadAction(WalletItemsUseCase walletItemsUseCase) {
        super(0);
        this.viewModel = walletItemsUseCase;
    }

    @Override
    public final Object invoke() {
        WalletItemsUseCase walletItemsUseCase = this.viewModel;

        // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT start schedules
        // the coroutine right away.
        BuildersKt.launch(walletItemsUseCase.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new CreateWalletItemUiState(walletItemsUseCase).invoke((Continuation) continuation));

        return Unit.INSTANCE;
    }
}
