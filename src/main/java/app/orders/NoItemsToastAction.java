/*
 * Callback that takes a Unit signal from the orders fragment and shows the "no items found" string
 * resource as a short toast. The argument carries no data and is only null-checked. If the
 * fragment has no context at that moment, nothing is shown. Unit is returned in both cases.
 */
package app.orders;

import android.content.Context;
import android.widget.Toast;

import com.melvotra.shop.R;
import com.melvotra.shop.orders.OrdersFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.ViewUtils;

public final class NoItemsToastAction extends Lambda implements Function1 {
    public final OrdersFragment fragment;

    public NoItemsToastAction(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        Context context = this.fragment.getContext();
        if (context != null) {
            String string = this.fragment.getString(R.string.no_items_found);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_items_found)");
            ViewUtils.showToast(context, string, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }
}
