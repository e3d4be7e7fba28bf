/*
 * Callback fired when the rewards-points view is tapped, receiving that view.
 */
package app.home;

import com.melvotra.shop.home.RewardPointsView;

public interface RewardPointsListener {
    void onRewardPointsClicked(RewardPointsView rewardPointsView);
}
