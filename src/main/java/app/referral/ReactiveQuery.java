package app.referral;

import app.referral.ui.ReferralRepository;

import gm.n_2;

import core.eventloop.z_2;

import kp.d_2;
import kp.q_2;

import app.core.i_2;

import app.usecase.CoroutineFlowBase;

public final class ReactiveQuery extends CoroutineFlowBase {
  public final ReferralRepository database;

  public ReactiveQuery(ReferralRepository database, z_2 dispatcher) {
    super(dispatcher);
    i_2.e(dispatcher,"dispatcher");

    this.database = database;
  }

  @Override
  public final d_2 createFlow(Object parameters) {
    // The parameters must be an n_2; any other type fails the cast.
    i_2.e((n_2) parameters,"parameters");

    // Each call builds a new loader, so flows created separately do not share loading state.
    ReferralBonusLoader loader = new ReferralBonusLoader(this, null);
    return new q_2<>(loader);
  }
}
