/*
 * When EndlessScrollListener calls onLoadMore, this listener advances the SocialRewardsViewModel
 * page counter. It then starts a SocialRewardsFetchJob for that page in the view model's coroutine
 * scope. isLastPage reports the lastPage flag, which stops further loads while it is true.
 */
package app.referral.ui2;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.product.base.EndlessScrollListener;

import com.melvotra.shop.referral.socialrewards.SocialRewardsFragment;
import com.melvotra.shop.referral.socialrewards.SocialRewardsViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

/** Loads the next page of referrals when the list is scrolled to its end. */
public final class ReferralPaginationListener extends EndlessScrollListener {

  public final SocialRewardsFragment fragment;
  /**
   * Set by SocialRewardsFragment once an error shows: no further pages are asked for.
   */
  public boolean lastPage;

  @Override public boolean isLastPage() {
    return lastPage;
  }

  public void setLastPage(boolean lastPage) {
    this.lastPage = lastPage;
  }

  public ReferralPaginationListener(LinearLayoutManager layoutManager, SocialRewardsFragment fragment) {
    super(layoutManager);
    this.fragment = fragment;
  }

  @Override public void onLoadMore() {
    SocialRewardsFragment fragment = this.fragment;
    int defaultIndex = SocialRewardsFragment.DEFAULT_INDEX;
    SocialRewardsViewModel viewModel = fragment.getViewModel();
    // Reset first, so the error state reflects only the fetch started below.
    viewModel.errorState.setValue(Boolean.FALSE);
    // Incremented before the launch, so a list on page 1 asks for page 2 in the job below.
    viewModel.currentPage++;
      // Launched in the view model's scope, so the fetch is cancelled with the view model rather
      // than with the fragment.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new SocialRewardsFetchJob(viewModel, viewModel.currentPage).run((Continuation) continuation));
  }
}
