package app.wallet.remote;

import app.wrappers.Resource;

import com.melvotra.shop.data.PaymentGatewaysResponse;

import gm.n_2;

import core.eventloop.z_2;

import app.usecase.CoroutineFlowBase;

public final class PaymentGatewaysResponseFlowUseCase extends CoroutineFlowBase {
    public final WalletRepository walletRepository;

    public PaymentGatewaysResponseFlowUseCase(WalletRepository walletRepository, z_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        sm.i_2.e(walletRepository, "walletRepository");
        sm.i_2.e(coroutineDispatcher, "dispatcher");
        this.walletRepository = walletRepository;
    }

    @Override
    public final kp.d_2 createFlow(Object parameters) {
        // The parameter must be an n_2, or the cast throws; it is not passed on.
        sm.i_2.e((n_2) parameters, "parameters");
        // A repository flow is requested anew on every call.
        kp.d_2<Resource<PaymentGatewaysResponse>> networkData = walletRepository.observePaymentGatewaysResponse();
        return new PaymentMethodFlow(networkData, this);
    }
}
