package app.search2;

import android.content.Context;

import com.melvotra.shop.data.Coupon;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Applies a promo coupon through the notification adapter; used as the confirm action
 * of the promo confirmation dialog.
 */
public final class ApplyPromoAction extends Lambda implements Function0 {

    // Notification adapter that applies the coupon.
    public final NotificationAdapter adapter;
    // Android context used to resolve and show the success message.
    public final Context context;
    // Coupon being applied by this action.
    public final Coupon coupon;

    // Applies the coupon through the adapter.
    @Override
    public final Object invoke() {
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Runs only from the confirm action. It replaces the applied coupon and refreshes the
        // whole list.
        adapter.applyPromo(context, coupon);
        return Unit.INSTANCE;
    }

    // Bundle the inputs so applyPromo can run later without re-passing them.
    public ApplyPromoAction(NotificationAdapter adapter, Context context, Coupon coupon) {
        super(0);
        this.adapter = adapter;
        this.context = context;
        this.coupon = coupon;
    }
}
