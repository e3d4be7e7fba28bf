package app.referral.ui3;

import app.usecase.CoroutineFlowBase;
import app.referral.ui.ReferralBonusSource;

/**
 * Builds the flow of referral bonus data.
 */
public final class ReferralFlowUseCase extends CoroutineFlowBase {
    public final ReferralBonusSource referralRepository;

    @Override
    public final kp.d_2 createFlow(Object obj) {
        // The input value is never read.
        gm.n_2 unit = (gm.n_2) obj;
        ExecuteCoroutine block = new ExecuteCoroutine(this, null);
        // Each call wraps a new ExecuteCoroutine, so every collector runs its own block.
        return new kp.q_2<>(block);
    }

    public ReferralFlowUseCase(ReferralBonusSource referralBonusSource, hp.z_2 coroutineDispatcher) {
        super(coroutineDispatcher);
        sm.i_2.e(referralBonusSource, "referralRepository");
        sm.i_2.e(coroutineDispatcher, "dispatcher");
        this.referralRepository = referralBonusSource;
    }
}
