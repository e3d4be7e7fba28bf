package app.wallet.remote;

import gm.n_2;

import core.eventloop.z_2;

import kp.q_2;

import app.usecase.CoroutineFlowBase;

/**
 * Each call wraps a fresh FetchCardsCoroutine; the dispatcher goes to the base class.
 */
public final class SyncWalletFlowUseCase extends CoroutineFlowBase {
    public final WalletRepository walletRepository;

    public SyncWalletFlowUseCase(WalletRepository walletRepository, z_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        sm.i_2.e(coroutineDispatcher, "dispatcher");
        this.walletRepository = walletRepository;
    }

    @Override
    public kp.d_2 createFlow(Object parameters) {
        // The parameter must be an n_2, or the cast throws; it is not passed on.
        sm.i_2.e((n_2) parameters, "parameters");
        FetchCardsCoroutine fetchCardsCoroutine = new FetchCardsCoroutine(this, null);
        return new q_2<>(fetchCardsCoroutine);
    }
}
