/*
 * Order callback that starts a tracking activity for the given order, choosing between two screens
 * by a remote config flag.
 */
package app.orders;

import android.content.Context;
import android.content.Intent;

import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.orders.OrdersFragment;
import com.melvotra.shop.ui.track.OrderStatusTrackingActivity;
import com.melvotra.shop.ui.track.TrackOrderActivity;

import app.shop.support.RemoteConfigManager2;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenOrderTrackingAction extends Lambda implements Function1 {
    public final OrdersFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OrderModel orderModel = (OrderModel) obj;
        Intrinsics.checkNotNullParameter(orderModel, "it");
        HiltOrdersFragment hiltOrdersFragment = this.fragment;
        int i2 = OrdersFragment.INITIAL_PAGE;
        Objects.requireNonNull(hiltOrdersFragment);
        // A true flag opens OrderStatusTrackingActivity and a false one opens TrackOrderActivity;
        // the flag is read on each call.
        Class cls = RemoteConfigManager2.INSTANCE.getBoolean("is_live_tracking_enabled") ? OrderStatusTrackingActivity.class : TrackOrderActivity.class;
        Context context = hiltOrdersFragment.getContext();
        // A detached fragment has no context, so the tap is ignored instead of starting an
        // activity.
        if (context == null) {
            return Unit.INSTANCE;
        }
        Intent intent = new Intent(context, (Class<?>) cls);
        // The receiving activity must read the order back under the same "arg_order" key.
        intent.putExtra("arg_order", orderModel);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenOrderTrackingAction(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }
}
