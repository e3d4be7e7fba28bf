/*
 * Use case that builds a cold flow of referral rewards. execute takes a Unit parameter and returns
 * a flow whose body is a ReferralRewardsFlowBlock bound to this instance, which gives the block
 * access to the repository. The base class keeps the dispatcher.
 */
package referral.ui;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;

import app.referral.ui.ReferralRepository;

import kotlin.jvm.internal.Intrinsics;

import app.usecase.CoroutineFlowBase;
import kotlinx.coroutines.flow.Flow;

public final class ReferralRewardsFlowSource extends CoroutineFlowBase {

    public final ReferralRepository referralRepository;

    public ReferralRewardsFlowSource(ReferralRepository referralRepository, CoroutineDispatcher dispatcher) {
        super(dispatcher);
        Intrinsics.checkNotNullParameter(referralRepository, "referralRepository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.referralRepository = referralRepository;
    }

    @Override
    public final Flow execute(Object parameters) {
        // The parameter must be a non-null Unit; any other type fails the cast first.
        Intrinsics.checkNotNullParameter((Unit) parameters, "parameters");
        ReferralRewardsFlowBlock block = new ReferralRewardsFlowBlock(this, null);
        // Because the flow is cold, the block runs again on each collection, and nothing runs
        // until a collector subscribes.
        return FlowKt.flow((Function2) block);
    }
}
