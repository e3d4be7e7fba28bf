/*
 * Takes an order id and hands it to the next screen as a fragment result. It then navigates to the
 * order-complaint destination, titled with that id.
 */
package app.help.complaint;

import androidx.fragment.app.FragmentKt;
import android.os.Bundle;

import app.auth.ActionParser;
import app.util.ViewUtils;
import app.util2.AppUtils;

import com.melvotra.shop.helpandsupport.HelpAndSupportFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderComplaintLambda extends Lambda
        implements Function1 {

    public final HelpAndSupportFragment fragment;

    @Override
    public final Object invoke(Object var1) {
        String it = (String) var1;
        Intrinsics.checkNotNullParameter(it, "it");
        Bundle bundle = ViewUtils.bundleOf(new Pair<>("order_complaint_bundle_key", it));
        // The result is set before navigating. The fragment manager holds it until a listener for
        // "arg_order_id" is registered and reads it.
        FragmentKt.setFragmentResult(fragment, "arg_order_id", bundle);
        // Example: id "1042" produces the title "Order # 1042".
        AppUtils.navigateFragment(fragment, new MoveToOrderComplaintAction("Order # " + it), null);
        return Unit.INSTANCE;
    }

    public OrderComplaintLambda(HelpAndSupportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
