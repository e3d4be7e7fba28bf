package referral.ui;

import gm.n_2;

import core.eventloop.z_2;

import kp.q_2;

import app.referral.ui.ReferralRepository;

import app.core.i_2;

import app.usecase.CoroutineFlowBase;

public final class ReferralRewardsFlowSource extends CoroutineFlowBase {

    public final ReferralRepository referralRepository;

    public ReferralRewardsFlowSource(ReferralRepository referralRepository, z_2 dispatcher) {
        i_2.e(referralRepository, "referralRepository");
        i_2.e(dispatcher, "dispatcher");
        super(dispatcher);
        this.referralRepository = referralRepository;
    }

    @Override
    public final kp.d_2 createFlow(Object parameters) {
        // parameters must be the unit value. Each call builds a fresh block and flow, so separate
        // flows never share a block.
        i_2.e((n_2) parameters, "parameters");
        ReferralRewardsFlowBlock block = new ReferralRewardsFlowBlock(this, null);
        return new q_2<>(block);
    }
}
