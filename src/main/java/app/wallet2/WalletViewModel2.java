package app.wallet2;

import app.currency.CurrencyFormatter;
import app.flow.FlowUtils;
import app.settings2.CurrencyUseCase;
import app.wallet.remote.WalletRepository;
import app.warning2.GetWarningUseCase;
import app.warning2.ResourceProvider;
import core.eventloop.z_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kp.s_2;
import usecase.CoroutineFlowBase;

/**
 * View model for the wallet screen. Each observeUiState call builds its flow from a new
 * ExecuteWallets.
 */
public final class WalletViewModel2 extends CoroutineFlowBase {

    public final CurrencyFormatter currencyManager;

    public final CurrencyUseCase currenciesUseCase;

    public final mp.d_2 scope;

    public final s_2 refreshSignal;

    public final s_2 refreshSignalFlow;

    public final s_2 warningFlow;

    public final ResourceProvider resourceHandler;

    public final GetWarningUseCase settings;

    public final WalletRepository walletRepository;

    public WalletViewModel2(WalletRepository walletRepository, CurrencyUseCase currencyUseCase, GetWarningUseCase getWarningUseCase, CurrencyFormatter currencyFormatter, ResourceProvider resourceProvider, z_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        Intrinsics.checkNotNullParameter(walletRepository, "walletRepository");
        Intrinsics.checkNotNullParameter(currencyUseCase, "currenciesUseCase");
        Intrinsics.checkNotNullParameter(currencyFormatter, "currencyManager");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceHandler");
        // getWarningUseCase gets no null check here. A null one still fails below, when its
        // warningFlow is read.
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.walletRepository = walletRepository;
        this.currenciesUseCase = currencyUseCase;
        this.settings = getWarningUseCase;
        this.currencyManager = currencyFormatter;
        this.resourceHandler = resourceProvider;
        this.scope = (mp.d_2) FlowUtils.createScope(coroutineDispatcher);
        // Both refresh fields hold this one instance, so emitting through one is seen through the
        // other.
        s_2 MutableSharedFlow = (s_2) FlowUtils.createSharedFlow(0);
        this.refreshSignal = MutableSharedFlow;
        this.refreshSignalFlow = MutableSharedFlow;
        this.warningFlow = getWarningUseCase.warningFlow;
    }

    @Override
    public final kp.d_2 observeUiState(Object parameters) {
        // parameters must be Unit. Any other type fails the cast with ClassCastException.
        Intrinsics.checkNotNullParameter((Unit) parameters, "parameters");
        // Each call passes a fresh ExecuteWallets, so no state is shared between the returned
        // flows.
        return FlowUtils.createFlow(new ExecuteWallets(this, null));
    }
}
