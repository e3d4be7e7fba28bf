/*
 * Forwards the context-available event to RewardsContainerActivityBase.inject and ignores the
 * context; that method's flag turns repeated events into no-ops.
 */
package app.order.track;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RewardsContainerContextListener implements OnContextAvailableListener {
    public final RewardsContainerActivityBase activity;

    public RewardsContainerContextListener(RewardsContainerActivityBase rewardsContainerActivityBase) {
        this.activity = rewardsContainerActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
