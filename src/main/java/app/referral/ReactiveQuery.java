package app.referral;

import app.referral.ui.ReferralRepository;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;
import kp.q_2;

import kotlin.jvm.internal.Intrinsics;

import app.usecase.CoroutineFlowBase;

public final class ReactiveQuery extends CoroutineFlowBase {
  public final ReferralRepository database;

  public ReactiveQuery(ReferralRepository database, CoroutineDispatcher dispatcher) {
    super(dispatcher);
    Intrinsics.checkNotNullParameter(dispatcher,"dispatcher");

    this.database = database;
  }

  @Override
  public final Flow createFlow(Object parameters) {
    // The parameters must be an Unit; any other type fails the cast.
    Intrinsics.checkNotNullParameter((Unit) parameters,"parameters");

    // Each call builds a new loader, so flows created separately do not share loading state.
    ReferralBonusLoader loader = new ReferralBonusLoader(this, null);
    return new q_2<>(loader);
  }
}
