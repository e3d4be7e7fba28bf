/*
 * Exposes the repository's payment gateway list flow unchanged; the Unit parameter is only checked
 * for null.
 */
package app.wallet.remote;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import app.usecase.CoroutineFlowBase;
import app.wrappers.Resource;
import com.melvotra.shop.data.PaymentGateway;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class PaymentGatewayListFlowUseCase extends CoroutineFlowBase<Unit, Resource<List<PaymentGateway>>> {

    public final WalletRepository walletRepository;

    public PaymentGatewayListFlowUseCase(WalletRepository walletRepository, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.walletRepository = walletRepository;
    }

    @Override
    public Flow<Resource<List<PaymentGateway>>> execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Returns the repository's own flow, so its emissions and collection behaviour are
        // whatever observePaymentGateways() provides.
        return walletRepository.observePaymentGateways();
    }
}
