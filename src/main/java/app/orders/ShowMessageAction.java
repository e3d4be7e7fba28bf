/*
 * Callback that shows a given string as a short toast from the orders fragment. The string is
 * null-checked first. When the fragment has no context, as after it is detached, nothing is shown
 * and Unit is still returned.
 */
package app.orders;

import android.content.Context;
import android.widget.Toast;

import com.melvotra.shop.orders.OrdersFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.ViewUtils;

public final class ShowMessageAction extends Lambda implements Function1 {
    public final OrdersFragment fragment;

    public ShowMessageAction(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        Context context = this.fragment.getContext();
        if (context != null) {
            ViewUtils.showToast(context, str, Toast.LENGTH_SHORT);
        }
        return Unit.INSTANCE;
    }
}
