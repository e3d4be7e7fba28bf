/*
 * Turns a card id into a cold flow of default-card results. The flow's body is a
 * CardUseCaseExecution built from this use case and the id.
 */
package app.wallet.remote;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import app.usecase.CoroutineFlowBase;
import com.melvotra.shop.ui.wallet.mywallet.remote.models.DefaultCardResponse;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class CardLookupFlowUseCase extends CoroutineFlowBase<String, app.network.Resource<DefaultCardResponse>> {
    public final WalletRepository walletRepository;

    public CardLookupFlowUseCase(WalletRepository walletRepository, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.walletRepository = walletRepository;
    }

    @Override
    public Flow<app.network.Resource<DefaultCardResponse>> execute(String parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Created once per execute() call, so every collection of the returned flow invokes this
        // same execution object, each time with its own collector.
        CardUseCaseExecution execution = new CardUseCaseExecution(this, parameters);
        // The flow body only forwards the collector and continuation; no work starts until
        // collection.
        return FlowKt.flow((Function2) (collector, continuation) -> execution.invoke((FlowCollector) collector, (Continuation) continuation));
    }
}
