package app.wallet.remote;

import core.eventloop.z_2;

import kp.q_2;

import app.usecase.CoroutineFlowBase;

/**
 * Turns a card id string into a flow driven by DeleteCardCoroutine; the dispatcher goes to the
 * base class.
 */
public final class CardFlowUseCase extends CoroutineFlowBase {
    public final WalletRepository walletRepository;

    public CardFlowUseCase(WalletRepository walletRepository, z_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        sm.i_2.e(coroutineDispatcher, "dispatcher");
        this.walletRepository = walletRepository;
    }

    @Override
    public kp.d_2 createFlow(Object parameters) {
        String str = (String) parameters;
        sm.i_2.e(str, "parameters");
        // Each call builds its own coroutine bound to the given string.
        DeleteCardCoroutine deleteCardCoroutine = new DeleteCardCoroutine(this, str, null);
        return new q_2<>(deleteCardCoroutine);
    }
}
