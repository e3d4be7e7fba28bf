package app.referral.ui3;

import app.usecase.CoroutineFlowBase;
import app.referral.ui.ReferralBonusSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the flow of referral bonus data.
 */
public final class ReferralFlowUseCase extends CoroutineFlowBase {
    public final ReferralBonusSource referralRepository;

    @Override
    public final Flow createFlow(Object obj) {
        // The input value is never read.
        Unit unit = (Unit) obj;
        ExecuteCoroutine block = new ExecuteCoroutine(this, null);
        // Each call wraps a new ExecuteCoroutine, so every collector runs its own block.
        return new kp.q_2<>(block);
    }

    public ReferralFlowUseCase(ReferralBonusSource referralBonusSource, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        Intrinsics.checkNotNullParameter(referralBonusSource, "referralRepository");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.referralRepository = referralBonusSource;
    }
}
