package app.referral3;

import androidx.lifecycle.v0_2;

import com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel;

import gm.n_2;

import core.eventloop.b0_2;

import km.d_2;

import rm.p_2;

/**
 * Coroutine body that starts the first referral load. It always completes with the unit value and
 * never suspends itself.
 */
@mm.e_2(c = "com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel$loadFirstReferrals$1", f = "ReferralV3ViewModel.kt", l = {}, m = "invokeSuspend")
public final class FirstReferralsLoader extends mm.h_2 implements p_2 {
    public final ReferralV3ViewModel viewModel;

    public FirstReferralsLoader(ReferralV3ViewModel referralV3ViewModel, d_2<? super FirstReferralsLoader> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = referralV3ViewModel;
    }

    @Override
    public final d_2<n_2> create(Object obj, d_2<?> continuation) {
        return (d_2<n_2>) (d_2) new FirstReferralsLoader(this.viewModel, (d_2) continuation);
    }

    @Override
    public final Object s(Object obj, Object obj2) {
        FirstReferralsLoader loader = (FirstReferralsLoader) (Object) create((b0_2) obj, (d_2) obj2);
        n_2 unit = n_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qm.a_2.P(obj);
        // The loading flag is raised before the fetch starts, so observers see it first.
        this.viewModel.loading.l(Boolean.TRUE);
        // Uses the view model's page as it stands, without advancing it. Load-more, by contrast,
        // increments the page first.
        v0_2.L(v0_2.F(this.viewModel), null, 0, new ReferralsFetcher(this.viewModel, this.viewModel.page, null), 3);
        return n_2.a;
    }
}
