package app.referral3;

import app.referral.ui.ReferralRemindApi;
import app.usecase.CoroutineFlowBase;

import com.melvotra.shop.referral.v3.referrals.RemindParams;

import core.eventloop.z_2;

import kp.d_2;
import kp.q_2;

public final class RemindReferralFlow extends CoroutineFlowBase {
    public final ReferralRemindApi repository;

    /**
     * The dispatcher is checked before it reaches the base class.
     */
    public RemindReferralFlow(ReferralRemindApi referralRemindApi, z_2 coroutineDispatcher) {
        sm.i_2.e(coroutineDispatcher, "dispatcher");
        super(coroutineDispatcher);
        this.repository = referralRemindApi;
    }

    @Override
    public final d_2 createFlow(Object obj) {
        RemindParams param = (RemindParams) obj;
        sm.i_2.e(param, "parameters");
        return new q_2(new RemindRefereeExecution(this, param, null));
    }
}
