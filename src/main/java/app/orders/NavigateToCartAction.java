/*
 * Item callback for the orders list that, for any non-null order, navigates the fragment along the
 * orders-to-cart action; the order itself is not passed on.
 */
package app.orders;

import androidx.navigation.ActionOnlyNavDirections;

import com.melvotra.shop.R;
import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.orders.OrdersFragment;

import app.util2.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToCartAction extends Lambda implements Function1 {
    public final OrdersFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OrderModel) obj, "item");
        // ActionOnlyNavDirections carries only the action id, so the cart screen receives an empty
        // argument set.
        AppUtils.navigateFragment(this.fragment, new ActionOnlyNavDirections(R.id.action_ordersFragment_to_cartFragment), null);
        return Unit.INSTANCE;
    }

    public NavigateToCartAction(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }
}
