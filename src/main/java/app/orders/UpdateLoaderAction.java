/*
 * Two-flag callback from the orders screen. The second flag decides whether the loader view is
 * hidden, and the first, when true, resets the orders list. The binding must already exist, or the
 * call throws.
 */
package app.orders;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvotra.shop.orders.OrdersFragment;

import app.databinding.PaginatedListBinding2;
import app.util.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateLoaderAction extends Lambda implements Function2 {
    public final OrdersFragment fragment;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        OrdersFragment ordersFragment = this.fragment;
        PaginatedListBinding2 paginatedListBinding2 = ordersFragment.binding;
        if (paginatedListBinding2 != null) {
            ConstraintLayout constraintLayout = paginatedListBinding2.loader;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.loader");
            // E.g. (true, true) hides the loader and then resets the list, while (false, false)
            // leaves the list alone.
            AppUtils.setHiddenIf(constraintLayout, booleanValue2);
            if (booleanValue) {
                ordersFragment.resetList();
            }
            return Unit.INSTANCE;
        }
        // A null binding ends here with UninitializedPropertyAccessException, before either flag
        // is applied.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public UpdateLoaderAction(OrdersFragment ordersFragment) {
        super(2);
        this.fragment = ordersFragment;
    }
}
