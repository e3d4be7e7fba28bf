/*
 * Flow use case that produces the wallet list as a Resource of WalletItemUiState items. execute
 * builds a channelFlow whose producer block creates and runs a fresh ExecuteWallets for this use
 * case, so each collector gets its own run. The class holds the repository, currency, warning and
 * formatter helpers the producers use. It also holds a scope on the given dispatcher for
 * background work such as the initial load, and a shared flow used as a signal.
 */
package app.wallet2;

import app.currency.CurrencyFormatter;
import app.wrappers.Resource;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.settings2.CurrencyUseCase;
import app.wallet.remote.WalletRepository;
import app.warning2.GetWarningUseCase;
import app.warning2.ResourceProvider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.usecase.CoroutineFlowBase;

/**
 * Use case for the wallet screen. Each observeUiState call builds its flow from a new
 * ExecuteWallets.
 */
public final class WalletItemsUseCase extends CoroutineFlowBase<Unit, Resource<List<WalletItemUiState>>> {

    public final CurrencyFormatter currencyManager;

    public final CurrencyUseCase currenciesUseCase;

    public final CoroutineScope scope;

    /**
     * The same object as refreshSignalFlow. With no replay, no buffer and SUSPEND overflow, emit
     * suspends until every current subscriber has taken the value, and a value emitted with no
     * subscribers is dropped.
     */
    public final MutableSharedFlow refreshSignal;

    public final MutableSharedFlow<app.warning.WarningUiState> refreshSignalFlow;

    public final CoroutineScope warningFlow;

    public final ResourceProvider resourceHandler;

    public final GetWarningUseCase settings;

    public final WalletRepository walletRepository;

    public WalletItemsUseCase(WalletRepository walletRepository, CurrencyUseCase currencyUseCase, GetWarningUseCase getWarningUseCase, CurrencyFormatter currencyFormatter, ResourceProvider resourceProvider, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
        Intrinsics.checkNotNullParameter(currencyUseCase, "currenciesUseCase");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyManager");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceHandler");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.walletRepository = walletRepository;
        this.currenciesUseCase = currencyUseCase;
        this.settings = getWarningUseCase;
        this.currencyManager = currencyFormatter;
        this.resourceHandler = resourceProvider;
        // CoroutineScope adds a Job to the dispatcher, so work launched in this scope runs on that
        // dispatcher and can be cancelled together.
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineDispatcher);
        MutableSharedFlow MutableSharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.refreshSignal = MutableSharedFlow;
        this.refreshSignalFlow = MutableSharedFlow;
        this.warningFlow = getWarningUseCase.warningFlow;
    }

    @Override
    public final Flow execute(Unit parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // channelFlow runs this block once per collection and lets ExecuteWallets send from
        // several coroutines into one channel. The parameters value is checked but not passed on.
        return FlowKt.channelFlow((Function2) (scope, continuation) -> new ExecuteWallets(this).invoke((ProducerScope) scope, (Continuation) continuation));
    }
}
