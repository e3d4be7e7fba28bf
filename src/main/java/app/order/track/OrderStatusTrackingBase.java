/*
 * Activity base that injects the activity once, triggered by a context-available listener
 * registered in the constructor.
 */
package app.order.track;

import com.melvotra.shop.ui.track.OrderStatusTrackingActivity;

import app.ui.base.LoaderActivity;

public abstract class OrderStatusTrackingBase extends LoaderActivity {
    public boolean injected = false;

    public OrderStatusTrackingBase() {
        addOnContextAvailableListener(new OrderStatusContextListener(this));
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        // The guard is set first; the cast below throws unless this is an
        // OrderStatusTrackingActivity.
        this.injected = true;
        ((OrderStatusInjector) generatedComponent()).inject((OrderStatusTrackingActivity) this);
    }
}
