/*
 * Use case that exposes the referral bonus as a cold Flow of Resource<ReferralBonus>, built on
 * CoroutineFlowBase with the dispatcher it is given. The flow body lives in
 * ExecuteCoroutineKt.executeCoroutine, which receives the collector and this use case, and nothing
 * runs until a collector starts.
 */
package app.referral.ui3;

import app.usecase.CoroutineFlowBase;
import app.referral.ui.ReferralBonusSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.wrappers.Resource;
import com.melvotra.shop.referral.v3.data.ReferralBonus;

public final class ReferralFlowUseCase extends CoroutineFlowBase<Unit, Resource<ReferralBonus>> {
    /**
     * Null-checked at construction; the flow body receives this instance and can therefore reach
     * it.
     */
    public final ReferralBonusSource referralRepository;

    @Override
    public final Flow<Resource<ReferralBonus>> execute(Unit obj) {
        // The input value is never read.
        // Each call wraps a new ExecuteCoroutine, so every collector runs its own block.
        return FlowKt.flow((Function2) (collector, continuation) -> ExecuteCoroutineKt.executeCoroutine((FlowCollector) collector, this, (Continuation) continuation));
    }

    public ReferralFlowUseCase(ReferralBonusSource referralBonusSource, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        Intrinsics.checkNotNullParameter(referralBonusSource, "referralRepository");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.referralRepository = referralBonusSource;
    }
}
