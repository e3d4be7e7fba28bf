/*
 * Two-argument callback run with an order's result message and a flag. When the flag is set and
 * the order's payment details carry an expiry date, it hides the loader, starts ThreeDSActivity
 * for result with request code 337, marks the checkout for refresh, clears the reward multiplier
 * list and empties the session id. Otherwise it posts CheckoutMessageRunnable to the UI thread to
 * show the message.
 */
package app.checkout;

import app.inapp.core.ShopHelper;
import com.melvotra.shop.App;
import com.melvotra.shop.data.OrderModel;
import com.melvotra.shop.data.PaymentDetailModel;
import com.melvotra.shop.ui.addcard.three.ds.ThreeDSActivity;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OrderPaymentHandler extends Lambda implements Function2 {
    public final CheckoutActivity activity;
    public final OrderModel order;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((String) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public OrderPaymentHandler(OrderModel orderModel, CheckoutActivity checkoutActivity) {
        super(2);
        this.order = orderModel;
        this.activity = checkoutActivity;
    }

    public final void invoke(String message, boolean z) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (z) {
            PaymentDetailModel paymentDetailModel = this.order.paymentDetails;
            // The null-safe read sends missing payment details down the message path; for example,
            // a true flag with no details shows the toast.
            if ((paymentDetailModel == null ? null : paymentDetailModel.expiryDate) != null) {
                this.activity.dismissLoader();
                this.activity.startActivityForResult(ThreeDSActivity.Companion.createIntent(this.activity, this.order.paymentDetails.expiryDate), 337);
                this.activity.pendingRefresh = true;
                ShopHelper.clearRewardMultiplierList();
                App.sessionId = "";
                return;
            }
        }
        CheckoutActivity checkoutActivity = this.activity;
        checkoutActivity.runOnUiThread(new CheckoutMessageRunnable(checkoutActivity, message));
    }
}
