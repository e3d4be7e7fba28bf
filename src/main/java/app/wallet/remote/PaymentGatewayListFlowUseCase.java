package app.wallet.remote;

import gm.n_2;

import core.eventloop.z_2;

import app.usecase.CoroutineFlowBase;

public final class PaymentGatewayListFlowUseCase extends CoroutineFlowBase {

    public final WalletRepository walletRepository;

    public PaymentGatewayListFlowUseCase(WalletRepository walletRepository, z_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        sm.i_2.e(coroutineDispatcher, "dispatcher");
        this.walletRepository = walletRepository;
    }

    @Override
    public kp.d_2 createFlow(Object parameters) {
        sm.i_2.e((n_2) parameters, "parameters");
        return walletRepository.observePaymentGateways();
    }
}
