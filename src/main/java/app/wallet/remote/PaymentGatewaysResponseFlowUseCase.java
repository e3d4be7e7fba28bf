/*
 * Adapts the repository's payment gateways response flow into a flow typed for
 * DefaultPaymentMethodUiModel. It does this by wrapping the repository flow in PaymentMethodFlow
 * together with this use case.
 */
package app.wallet.remote;

import app.wrappers.Resource;

import com.melvotra.shop.data.PaymentGatewaysResponse;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import app.usecase.CoroutineFlowBase;
import app.checkout.DefaultPaymentMethodUiModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class PaymentGatewaysResponseFlowUseCase extends CoroutineFlowBase<Unit, Resource<DefaultPaymentMethodUiModel>> {
    public final WalletRepository walletRepository;

    public PaymentGatewaysResponseFlowUseCase(WalletRepository walletRepository, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        // Among the wallet use cases shown, only this one also null-checks the repository.
        Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.walletRepository = walletRepository;
    }

    @Override
    public final Flow execute(Unit parameters) {
        // The parameter must be a Unit, or the cast throws; it is not passed on.
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Flow<Resource<PaymentGatewaysResponse>> networkData = walletRepository.observePaymentGatewaysResponse();
        // The repository flow is obtained at execute() time and handed to PaymentMethodFlow as is.
        return new PaymentMethodFlow(networkData, this);
    }
}
