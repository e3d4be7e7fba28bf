/*
 * Result callback for the order rating dialog. It receives an order, a flag and a number, and
 * calls resetList on the fragment only when the flag is true.
 */
package app.orders;

import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.orders.OrdersFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RatingResultHandler extends Lambda implements Function3 {
    public final OrdersFragment fragment;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OrderModel orderModel = (OrderModel) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(orderModel, "<anonymous parameter 0>");
        if (booleanValue) {
            OrdersFragment ordersFragment = this.fragment;
            int i2 = OrdersFragment.INITIAL_PAGE;
            ordersFragment.resetList();
        }
        return Unit.INSTANCE;
    }

    public RatingResultHandler(OrdersFragment ordersFragment) {
        super(3);
        this.fragment = ordersFragment;
    }
}
