/*
 * Runs OrderStatusTrackingBase.inject when the activity's context becomes available, which ties
 * injection to that event; the context argument itself is ignored.
 */
package app.order.track;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderStatusContextListener implements OnContextAvailableListener {
    public final OrderStatusTrackingBase activity;

    public OrderStatusContextListener(OrderStatusTrackingBase orderStatusTrackingBase) {
        this.activity = orderStatusTrackingBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
