package app.rewards;

import androidx.lifecycle.v0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.product.base.EndlessScrollListener;

import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressFragment;
import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressViewModel;

public final class LoadMoreListener extends EndlessScrollListener {

    public final RewardsProgressFragment fragment;

    public LoadMoreListener(LinearLayoutManager linearLayoutManager, RewardsProgressFragment rewardsProgressFragment) {
        super(linearLayoutManager);
        this.fragment = rewardsProgressFragment;
    }

    @Override
    public void onLoadMore() {
        RewardsProgressFragment rewardsProgressFragment = this.fragment;
        RewardsProgressViewModel model = rewardsProgressFragment.getViewModel();
        model.mutableEmpty.l(Boolean.TRUE);
        model.rewardCount++;
        v0_2.L(v0_2.F(model), null, 0, new LoadRewardsProgress(model, model.rewardCount, null), 3);
    }
}
