package app.referral3;

import app.referral.ui.ReferralRemindApi;
import app.usecase.CoroutineFlowBase;

import com.melvotra.shop.referral.v3.referrals.RemindParams;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;
import kp.q_2;
import kotlin.jvm.internal.Intrinsics;

public final class RemindReferralFlow extends CoroutineFlowBase {
    public final ReferralRemindApi repository;

    /**
     * The dispatcher is checked before it reaches the base class.
     */
    public RemindReferralFlow(ReferralRemindApi referralRemindApi, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        super(coroutineDispatcher);
        this.repository = referralRemindApi;
    }

    @Override
    public final Flow createFlow(Object obj) {
        RemindParams param = (RemindParams) obj;
        Intrinsics.checkNotNullParameter(param, "parameters");
        return new q_2(new RemindRefereeExecution(this, param, null));
    }
}
