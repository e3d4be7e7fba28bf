/*
 * Two-argument callback for an order result. When the flag is true and the order's payment details
 * have an expiry date, it opens ThreeDSActivity for result with request code 337, marks a pending
 * refresh, clears the reward multiplier list and empties the session id. Otherwise it posts
 * CheckoutTaskRunnable of kind 0 to show the message on the UI thread.
 */
package app.checkout;

import app.inapp.core.ShopHelper;
import com.melvotra.shop.App;
import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.ui.addcard.three.ds.ThreeDSActivity;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ThreeDsOrderHandler extends Lambda implements Function2 {
    public final CheckoutActivity activity;
    public final OrderModel order;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((String) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public ThreeDsOrderHandler(OrderModel orderModel, CheckoutActivity checkoutActivity) {
        super(2);
        this.order = orderModel;
        this.activity = checkoutActivity;
    }

    public final void invoke(String message, boolean z) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Unlike OrderPaymentHandler, this reads paymentDetails directly, so it expects them to be
        // non-null whenever the flag is true.
        if (z && this.order.paymentDetails.expiryDate != null) {
            this.activity.dismissLoader();
            this.activity.startActivityForResult(ThreeDSActivity.Companion.createIntent(this.activity, this.order.paymentDetails.expiryDate), 337);
            this.activity.pendingRefresh = true;
            ShopHelper.clearRewardMultiplierList();
            App.sessionId = "";
            return;
        }
        CheckoutActivity checkoutActivity = this.activity;
        checkoutActivity.runOnUiThread(new CheckoutTaskRunnable(checkoutActivity, message, 0));
    }
}
