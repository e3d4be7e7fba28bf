/*
 * Function of Unit that asks the held OrderStatusTrackingActivity to refresh its order status and
 * then returns Unit; the argument is only checked, never used.
 */
package app.order.track;

import com.melvotra.shop.ui.track.OrderStatusTrackingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshOrderStatusAction extends Lambda implements Function1 {
    public final OrderStatusTrackingActivity activity;

    public RefreshOrderStatusAction(OrderStatusTrackingActivity orderStatusTrackingActivity) {
        super(1);
        this.activity = orderStatusTrackingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws on a null argument, and ClassCastException on a non-Unit one, before any refresh
        // happens.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        OrderStatusTrackingActivity orderStatusTrackingActivity = this.activity;
        int i = OrderStatusTrackingActivity.DEFAULT_VALUE;
        orderStatusTrackingActivity.refreshOrderStatus();
        return Unit.INSTANCE;
    }
}
