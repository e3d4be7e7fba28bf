/*
 * Unit-taking function that moves the help fragment to the order list, where an order is picked
 * for a complaint. It uses a fixed action id and passes no arguments.
 */
package app.help.complaint;

import androidx.navigation.ActionOnlyNavDirections;

import app.util2.AppUtils;

import com.melvotra.shop.R;
import com.melvotra.shop.helpandsupport.HelpAndSupportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderListNavigationLambda extends Lambda
        implements Function1 {

    public final HelpAndSupportFragment fragment;

    @Override
    public final Object invoke(Object var1) {
        Unit it = (Unit) var1;
        // The argument carries no data; it is only checked for null.
        Intrinsics.checkNotNullParameter(it, "it");
        AppUtils.navigateFragment(fragment, new ActionOnlyNavDirections(R.id.move_to_order_list_for_complaints), null);
        return Unit.INSTANCE;
    }

    public OrderListNavigationLambda(HelpAndSupportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
