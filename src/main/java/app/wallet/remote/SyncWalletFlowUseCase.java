/*
 * Loads the saved cards as a cold flow whose body, FetchCardsCoroutineKt.fetchCardsCoroutine,
 * receives the collector and this use case.
 */
package app.wallet.remote;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import app.usecase.CoroutineFlowBase;
import app.wrappers.Resource;
import com.melvotra.shop.ui.wallet.mywallet.remote.models.CardResponse;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class SyncWalletFlowUseCase extends CoroutineFlowBase<Unit, Resource<List<CardResponse>>> {
    public final WalletRepository walletRepository;

    public SyncWalletFlowUseCase(WalletRepository walletRepository, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.walletRepository = walletRepository;
    }

    @Override
    public Flow<Resource<List<CardResponse>>> execute(Unit parameters) {
        // The parameter must be a Unit, or the cast throws; it is not passed on.
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Nothing runs until collection, and each collection runs the body again with its own
        // collector.
        return FlowKt.flow((Function2) (collector, continuation) -> FetchCardsCoroutineKt.fetchCardsCoroutine((FlowCollector) collector, this, (Continuation) continuation));
    }
}
