/*
 * Injects two reward-points views, reading the currency manager and in-memory cache from the
 * app-wide component, which is the only state this injector keeps.
 */
package app.di2;

import com.melvotra.shop.home.RewardPointsView;
import com.melvotra.shop.util.customWidgets.RewardPointsMaxView;

public final class ViewInjector extends FragmentComponentBase {
    public final AppComponentImpl singletonComponent;

    public ViewInjector(AppComponentImpl singletonComponent) {

        this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectRewardPointsMaxView(RewardPointsMaxView rewardPointsMaxView) {
        rewardPointsMaxView.currencyManager = singletonComponent.currencyManagerProvider.get();
        rewardPointsMaxView.inMemoryCache = singletonComponent.inMemoryCacheProvider.get();
    }

    @Override
    public void onRewardPointsClicked(RewardPointsView v) {
        v.currencyManager = singletonComponent.currencyManagerProvider.get();
        v.inMemoryCache = singletonComponent.inMemoryCacheProvider.get();
    }
}
