/*
 * Use case that turns a RemindParams request into a Flow of Resource values. Its dispatcher is
 * handed to CoroutineFlowBase. Each collection of the returned flow runs a new
 * RemindRefereeExecution, built from this instance and the params, which emits into that
 * collector.
 */
package app.referral3;

import app.referral.ui.ReferralRemindApi;
import app.usecase.CoroutineFlowBase;

import com.melvotra.shop.referral.v3.referrals.RemindParams;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.wrappers.Resource;
import kotlin.jvm.internal.Intrinsics;

public final class RemindReferralFlow extends CoroutineFlowBase<RemindParams, Resource<?>> {
    public final ReferralRemindApi repository;

    public RemindReferralFlow(ReferralRemindApi referralRemindApi, CoroutineDispatcher coroutineDispatcher) {
        super(coroutineDispatcher);
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.repository = referralRemindApi;
    }

    @Override
    public final Flow<Resource<?>> execute(RemindParams param) {
        // A null params object fails here, before any flow is built.
        Intrinsics.checkNotNullParameter(param, "parameters");
        // FlowKt.flow is cold: nothing runs until collection, and each collect starts a separate
        // execution.
        return FlowKt.flow((Function2) (collector, continuation) -> new RemindRefereeExecution(this, param).collect((FlowCollector) collector, (Continuation) continuation));
    }
}
