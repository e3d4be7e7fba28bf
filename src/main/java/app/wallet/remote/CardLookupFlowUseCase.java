package app.wallet.remote;

import core.eventloop.z_2;

import kp.q_2;

import app.usecase.CoroutineFlowBase;

/**
 * Turns a string parameter into a flow driven by CardUseCaseExecution; the dispatcher goes to the
 * base class.
 */
public final class CardLookupFlowUseCase extends CoroutineFlowBase {
    public final WalletRepository walletRepository;

    public CardLookupFlowUseCase(WalletRepository walletRepository, z_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        sm.i_2.e(coroutineDispatcher, "dispatcher");
        this.walletRepository = walletRepository;
    }

    @Override
    public kp.d_2 createFlow(Object parameters) {
        String str = (String) parameters;
        sm.i_2.e(str, "parameters");
        // Each call builds its own execution bound to the given string.
        CardUseCaseExecution execution = new CardUseCaseExecution(this, str, null);
        return new q_2<>(execution);
    }
}
