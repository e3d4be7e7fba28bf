/*
 * Single-method hook that is handed a RewardsFragment to bind.
 */
package app.rewards.ui;

import com.melvotra.shop.rewards.RewardsFragment;

public interface RewardsFragmentListener {
    void bindRewardsFragment(RewardsFragment fragment);
}
