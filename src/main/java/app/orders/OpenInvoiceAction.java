/*
 * Order callback that opens the invoice screen for the tapped order, passing it through
 * NavigateToInvoiceDirections.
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

public final class OpenInvoiceAction extends Lambda implements Function1 {
    public final OrdersFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OrderModel orderModel = (OrderModel) obj;
        Intrinsics.checkNotNullParameter(orderModel, "order");
        OrdersFragment ordersFragment = this.fragment;
        int i2 = OrdersFragment.INITIAL_PAGE;
        // Throws NullPointerException before navigation if the action was built with a null
        // fragment.
        Objects.requireNonNull(ordersFragment);
        // The order becomes the "order" argument in the directions' bundle.
        AppUtils.navigateFragment(ordersFragment, new NavigateToInvoiceDirections(orderModel), null);
        return Unit.INSTANCE;
    }

    public OpenInvoiceAction(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }
}
