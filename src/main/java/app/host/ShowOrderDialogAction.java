/*
 * One-argument callback that builds an order rating dialog from a Pair of an OrderModel and a
 * Boolean and shows it on the host activity's support fragment manager.
 */
package app.host;

import app.util2.AppUtils;

import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.main.HostActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowOrderDialogAction extends Lambda implements Function1 {
    public final HostActivity activity;

    public ShowOrderDialogAction(HostActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "pair");
        // The pair's first element must be an OrderModel and its second a Boolean, or the casts
        // fail; the null and 4 arguments are passed as they are, and the dialog uses the tag
        // "javaClass".
        AppUtils.newOrderRatingDialog(new AppUtils(), (OrderModel) pair.getFirst(), (Boolean) pair.getSecond(), null, 4).show(this.activity.getSupportFragmentManager(), "javaClass");
        return Unit.INSTANCE;
    }
}
