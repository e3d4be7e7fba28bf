/*
 * Deletes a card by id as a flow. execute() takes the card id and returns a cold flow whose body,
 * DeleteCardCoroutineKt.deleteCardCoroutine, receives the collector, this use case and the id.
 */
package app.wallet.remote;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import app.usecase.CoroutineFlowBase;
import com.melvotra.shop.ui.wallet.mywallet.remote.models.DeleteCardResponse;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class CardFlowUseCase extends CoroutineFlowBase<String, app.network.Resource<DeleteCardResponse>> {
    public final WalletRepository walletRepository;

    public CardFlowUseCase(WalletRepository walletRepository, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.walletRepository = walletRepository;
    }

    @Override
    public Flow<app.network.Resource<DeleteCardResponse>> execute(String parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Nothing runs until the flow is collected. Each collection runs the body again with the
        // same id and that collection's own collector.
        return FlowKt.flow((Function2) (collector, continuation) -> DeleteCardCoroutineKt.deleteCardCoroutine((FlowCollector) collector, this, parameters, (Continuation) continuation));
    }
}
