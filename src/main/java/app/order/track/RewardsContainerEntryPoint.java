/*
 * Injection entry that RewardsContainerActivityBase reaches by casting its generated component.
 */
package app.order.track;

import com.melvotra.shop.ui.track.RewardsContainerActivity;

public interface RewardsContainerEntryPoint {
    void inject(RewardsContainerActivity rewardsContainerActivity);
}
