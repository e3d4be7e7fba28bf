/*
 * Supplies the last-page flag and the load-more action to EndlessScrollListener for the rewards
 * list. Loading more goes through the fragment's view model and starts LoadRewardsProgress in that
 * view model's scope.
 */
package app.rewards;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.product.base.EndlessScrollListener;

import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressFragment;
import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class LoadMoreListener extends EndlessScrollListener {

    public final RewardsProgressFragment fragment;
    /**
     * Set by RewardsProgressFragment from the view model's empty state: an empty page is the last.
     */
    public boolean lastPage;

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public LoadMoreListener(LinearLayoutManager linearLayoutManager, RewardsProgressFragment rewardsProgressFragment) {
        super(linearLayoutManager);
        this.fragment = rewardsProgressFragment;
    }

    @Override
    public void onLoadMore() {
        RewardsProgressFragment rewardsProgressFragment = this.fragment;
        RewardsProgressViewModel model = rewardsProgressFragment.getViewModel();
        // Flags the empty state at once, before the launched load has run.
        model.mutableEmpty.setValue(Boolean.TRUE);
        // Incremented before launch, so a count of 1 becomes 2 and the job loads for 2. The job
        // reads the field when its body starts, not at the moment of launch.
        model.rewardCount++;
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new LoadRewardsProgress(model, model.rewardCount).invoke((Continuation) continuation));
    }
}
