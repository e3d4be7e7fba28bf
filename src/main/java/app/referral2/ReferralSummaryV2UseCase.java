/*
 * Runs the V2 referral summary as a flow use case on the dispatcher given to CoroutineFlowBase.
 * execute ignores its Unit input and returns a cold flow whose body is handed to
 * MyReferralsV2ExecuteContinuation together with this use case, which reaches the repository,
 * resource provider and formatter through the public fields. formatCurrency only delegates to the
 * currency formatter.
 */
package app.referral2;

import kotlinx.coroutines.CoroutineDispatcher;

import app.referral.ui.ReferralSummaryV2Source;
import app.warning2.ResourceProvider;
import app.currency.CurrencyFormatter;
import app.usecase.CoroutineFlowBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.wrappers.Resource;

public final class ReferralSummaryV2UseCase extends CoroutineFlowBase<Unit, Resource<?>> {
    public final CurrencyFormatter currencyManager;
    public final ReferralSummaryV2Source referralRepository;
    public final ResourceProvider resourceHandler;

    public ReferralSummaryV2UseCase(ReferralSummaryV2Source referralRepository, ResourceProvider resourceHandler, CurrencyFormatter currencyManager, CoroutineDispatcher dispatcher) {
        super(dispatcher);
        // Each dependency is checked before the fields are set, so a null argument throws before
        // anything is assigned.
        Intrinsics.checkNotNullParameter(referralRepository, "referralRepository");
        Intrinsics.checkNotNullParameter(resourceHandler, "resourceHandler");
        Intrinsics.checkNotNullParameter(currencyManager, "currencyManager");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.referralRepository = referralRepository;
        this.resourceHandler = resourceHandler;
        this.currencyManager = currencyManager;
    }

    @Override // app.usecase.CoroutineFlowBase
    public final Flow<Resource<?>> execute(Unit obj) {
        // Nothing runs until the flow is collected; each collection builds a fresh
        // MyReferralsV2ExecuteContinuation and runs its execute with that collector and
        // continuation.
        return FlowKt.flow((Function2) (collector, continuation) -> new MyReferralsV2ExecuteContinuation(this).execute((FlowCollector) collector, (Continuation) continuation));
    }

    public final String formatCurrency(String amount, int decimals) {
        // Passes both arguments unchanged to formatRounded.
        return this.currencyManager.formatRounded(amount, decimals);
    }
}
