package app.referral.ui2;

import androidx.lifecycle.v0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.product.base.EndlessScrollListener;

import com.melvotra.shop.referral.socialrewards.SocialRewardsFragment;
import com.melvotra.shop.referral.socialrewards.SocialRewardsViewModel;

/** Loads the next page of referrals when the list is scrolled to its end. */
public final class ReferralPaginationListener extends EndlessScrollListener {

  public final SocialRewardsFragment fragment;

  public ReferralPaginationListener(LinearLayoutManager layoutManager, SocialRewardsFragment fragment) {
    super(layoutManager);
    this.fragment = fragment;
  }

  /**
   * The page counter is raised before the fetch job is created, so the job gets the next page; for
   * example, page 1 becomes 2.
   */
  @Override public void onLoadMore() {
    SocialRewardsFragment fragment = this.fragment;
    int defaultIndex = SocialRewardsFragment.DEFAULT_INDEX;
    SocialRewardsViewModel viewModel = fragment.getViewModel();
    viewModel.errorState.l(Boolean.TRUE);
    viewModel.currentPage++;
      v0_2.L(v0_2.F(viewModel), null, 0, new SocialRewardsFetchJob(viewModel, viewModel.currentPage, null), 3);
  }
}
