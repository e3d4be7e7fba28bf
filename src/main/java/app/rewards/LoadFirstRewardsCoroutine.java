package app.rewards;

import androidx.lifecycle.v0_2;

import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressViewModel;

import gm.n_2;

import core.eventloop.b0_2;

import rm.p_2;

@mm.e_2(c = "com.melvotra.shop.referral.rewardsinprogress.RewardsProgressViewModel$loadFirstRewardsInProgress$1", f = "RewardsProgressViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadFirstRewardsCoroutine extends mm.h_2 implements p_2 {

    public final RewardsProgressViewModel model;

    public LoadFirstRewardsCoroutine(RewardsProgressViewModel rewardsProgressViewModel, km.d_2<? super LoadFirstRewardsCoroutine> continuation) {
        super(2, (km.d_2) continuation);
        this.model = rewardsProgressViewModel;
    }

    @Override
    public final km.d_2<n_2> create(Object obj, km.d_2<?> continuation) {
        return (km.d_2<n_2>)(km.d_2) new LoadFirstRewardsCoroutine(this.model, (km.d_2) continuation);
    }

    @Override
    public final Object s(Object scope, Object continuation) {
        return ((LoadFirstRewardsCoroutine) (Object) create((b0_2) scope, (km.d_2) continuation)).invokeSuspend(n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qm.a_2.P(result);
        // The flag is set before the load is launched.
        this.model.mutableLoading.l(Boolean.TRUE);
        RewardsProgressViewModel progressViewModel = this.model;
        // The load runs in its own coroutine in the view model's scope; this body returns right
        // away.
        v0_2.L(v0_2.F(progressViewModel), null, 0, new LoadRewardsProgress(progressViewModel, progressViewModel.rewardCount, null), 3);
        return n_2.a;
    }
}
