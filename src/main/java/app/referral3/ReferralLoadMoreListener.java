package app.referral3;

import androidx.lifecycle.v0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.product.base.EndlessScrollListener;

import com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel;
import com.melvotra.shop.referral.v3.referrals.ReferralsV3Fragment;

public final class ReferralLoadMoreListener extends EndlessScrollListener {
    public final ReferralsV3Fragment fragment;

    public ReferralLoadMoreListener(LinearLayoutManager linearLayoutManager, ReferralsV3Fragment referralsV3Fragment) {
        this.fragment = referralsV3Fragment;
        super(linearLayoutManager);
    }

    /**
     * The view model's page is incremented before the fetch starts, for example from 1 to 2, and
     * ReferralsFetcher gets the new value. Nothing here steps it back.
     */
    @Override
    public final void onLoadMore() {
        ReferralV3ViewModel viewModel = this.fragment.getViewModel();
        viewModel.loadingMore.l(Boolean.TRUE);
        int page = ++viewModel.page;
        v0_2.L(v0_2.F(viewModel), null, 0, new ReferralsFetcher(viewModel, page, null), 3);
    }
}
