package app.referral2;

import core.eventloop.z_2;

import app.referral.ui.ReferralSummaryV2Source;
import app.warning2.ResourceProvider;
import app.currency.CurrencyFormatter;
import app.usecase.CoroutineFlowBase;

public final class ReferralViewModel2 extends CoroutineFlowBase {
    public final CurrencyFormatter currencyManager;
    public final ReferralSummaryV2Source referralRepository;
    public final ResourceProvider resourceHandler;

    public ReferralViewModel2(ReferralSummaryV2Source referralRepository, ResourceProvider resourceHandler, CurrencyFormatter currencyManager, z_2 dispatcher) {
        super(dispatcher);
        sm.i_2.e(referralRepository, "referralRepository");
        sm.i_2.e(resourceHandler, "resourceHandler");
        sm.i_2.e(currencyManager, "currencyManager");
        sm.i_2.e(dispatcher, "dispatcher");
        this.referralRepository = referralRepository;
        this.resourceHandler = resourceHandler;
        this.currencyManager = currencyManager;
    }

    @Override // y0.CoroutineFlowBase
    public final kp.d_2 createFlow(Object obj) {
        gm.n_2 unit = (gm.n_2) obj;
        return new kp.q_2<>(new MyReferralsV2ExecuteContinuation(this, null));
    }

    public final String formatCurrency(String s, int i6) {
        // Passes both arguments unchanged to formatRounded.
        return this.currencyManager.formatRounded(s, i6);
    }
}
