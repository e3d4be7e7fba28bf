/*
 * Order callback that opens the order rating dialog for the tapped order and wires its result to
 * RatingResultHandler, which resets the orders list when the flag is true.
 */
package app.orders;

import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.orders.OrdersFragment;

import app.util2.AppUtils;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowOrderOptionsAction extends Lambda implements Function1 {
    public final OrdersFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OrderModel orderModel = (OrderModel) obj;
        Intrinsics.checkNotNullParameter(orderModel, "order");
        OrdersFragment ordersFragment = this.fragment;
        int i2 = OrdersFragment.INITIAL_PAGE;
        Objects.requireNonNull(ordersFragment);
        // Shown in the parent fragment manager under the tag "javaClass"; a fresh handler bound to
        // this fragment is built on every tap.
        AppUtils.newOrderRatingDialog(new AppUtils(), orderModel, false, new RatingResultHandler(ordersFragment), 2).show(ordersFragment.getParentFragmentManager(), "javaClass");
        return Unit.INSTANCE;
    }

    public ShowOrderOptionsAction(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }
}
