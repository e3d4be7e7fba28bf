/*
 * Injection entry that OrderStatusTrackingBase reaches by casting its generated component.
 */
package app.order.track;

import com.melvotra.shop.ui.track.OrderStatusTrackingActivity;

public interface OrderStatusInjector {
    void inject(OrderStatusTrackingActivity orderStatusTrackingActivity);
}
