/*
 * Callback that receives an order id and opens a cancel-order dialog for it from the orders
 * fragment. Before the dialog is built, an UpdateLoaderAction bound to the fragment is stored in
 * the dialog class's static resultCallback, so the callback is in place first. The id travels in
 * the dialog's arguments. Because the slot is static, each call replaces the callback stored by
 * the previous one.
 */
package app.orders;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.melvotra.shop.orders.OrdersFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowOrderDetailAction extends Lambda implements Function1 {
    public final OrdersFragment fragment;

    public ShowOrderDetailAction(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Any Number is accepted and converted to long; an Integer 42 becomes 42L.
        long orderId = ((Number) obj).longValue();
        OrdersFragment ordersFragment = this.fragment;
        int requestCode = OrdersFragment.INITIAL_PAGE;
        Objects.requireNonNull(ordersFragment);
        UpdateLoaderAction updateLoaderAction = new UpdateLoaderAction(ordersFragment);
        FragmentManager parentFragmentManager = ordersFragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        CancelOrderDialog.resultCallback = updateLoaderAction;
        CancelOrderDialog cancelOrderDialog = new CancelOrderDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("ARG_ORDER_ID", orderId);
        cancelOrderDialog.setArguments(bundle);
        // The dialog is shown on the fragment's parent manager under the tag "orderId".
        cancelOrderDialog.show(parentFragmentManager, "orderId");
        return Unit.INSTANCE;
    }
}
