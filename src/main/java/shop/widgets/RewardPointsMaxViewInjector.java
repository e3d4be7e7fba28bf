package shop.widgets;

import com.melvotra.shop.util.customWidgets.RewardPointsMaxView;

/**
 * An interface for dependency injection to inject the Reward Points Max View
 */
public interface RewardPointsMaxViewInjector {
    /**
     * Called by HiltInjectedFrameLayout's constructor, through the generated component cast to
     * this type.
     */
    void injectRewardPointsMaxView(RewardPointsMaxView rewardPointsMaxView);
}
