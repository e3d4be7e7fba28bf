/*
 * Endless-scroll listener for the referrals list. isLoading and isLastPage report two flags that
 * are set from outside, and onLoadMore fetches the next page. onLoadMore raises the view model's
 * loadingMore flag, advances the view model's shared page counter, and launches a ReferralsFetcher
 * for that page in the view model's scope.
 */
package app.referral3;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.product.base.EndlessScrollListener;

import com.melvotra.shop.referral.v3.referrals.ReferralV3ViewModel;
import com.melvotra.shop.referral.v3.referrals.ReferralsV3Fragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ReferralLoadMoreListener extends EndlessScrollListener {
    public final ReferralsV3Fragment fragment;
    /**
     * Set from the view model's refreshing state (a page is in flight) and by LoadedFlagSetter
     * (no more pages).
     */
    public boolean isRefreshing;
    /**
     * Reported by isLastPage. LoadedFlagSetter sets it to true, and this class never clears it.
     */
    public boolean loaded;

    @Override
    public boolean isLoading() {
        return isRefreshing;
    }

    @Override
    public boolean isLastPage() {
        return loaded;
    }

    public ReferralLoadMoreListener(LinearLayoutManager linearLayoutManager, ReferralsV3Fragment referralsV3Fragment) {
        super(linearLayoutManager);
        this.fragment = referralsV3Fragment;
    }

    @Override
    public final void onLoadMore() {
        ReferralV3ViewModel viewModel = this.fragment.getViewModel();
        viewModel.loadingMore.setValue(Boolean.TRUE);
        // The counter is advanced before the launch, and the new value is kept in a local.
        // Example: with page at 1, the fetch asks for page 2 even if page changes again before the
        // coroutine runs.
        int page = ++viewModel.page;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new ReferralsFetcher(viewModel, page).fetch((Continuation) continuation));
    }
}
