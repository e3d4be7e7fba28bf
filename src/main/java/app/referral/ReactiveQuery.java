/*
 * Use case that exposes the referral bonus screen data as a cold Flow of
 * Resource<ReferralBonusUiModel>. Each execute call creates a ReferralBonusLoader bound to this
 * query and wraps its execute in FlowKt.flow. No loading happens until the flow is collected, and
 * each collection runs the loader again.
 */
package app.referral;

import app.referral.ui.ReferralRepository;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.wrappers.Resource;

import kotlin.jvm.internal.Intrinsics;

import app.usecase.CoroutineFlowBase;

public final class ReactiveQuery extends CoroutineFlowBase<Unit, Resource<ReferralBonusUiModel>> {
  public final ReferralRepository database;

  public ReactiveQuery(ReferralRepository database, CoroutineDispatcher dispatcher) {
    super(dispatcher);
    // Only the dispatcher is checked; a null database is accepted here.
    Intrinsics.checkNotNullParameter(dispatcher,"dispatcher");

    this.database = database;
  }

  @Override
  public final Flow<Resource<ReferralBonusUiModel>> execute(Unit parameters) {
    // The parameters must be an Unit; any other type fails the cast.
    Intrinsics.checkNotNullParameter(parameters,"parameters");

    // Each execute call gets its own loader. Collecting one returned flow twice runs that same
    // loader instance twice.
    ReferralBonusLoader loader = new ReferralBonusLoader(this);
    return FlowKt.flow((Function2) (collector, continuation) -> loader.execute((FlowCollector) collector, (Continuation) continuation));
  }
}
