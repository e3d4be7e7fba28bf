/*
 * Runnable that OrderPaymentHandler posts to the UI thread when an order does not go to the 3DS
 * screen. It hides the loader, re-enables placing the order and shows the stored message as a
 * short toast.
 */
package app.checkout;

import android.widget.Toast;
import app.util.ViewUtils;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutMessageRunnable implements Runnable {
    public final CheckoutActivity activity;
    public final String message;

    public CheckoutMessageRunnable(CheckoutActivity checkoutActivity, String message) {
        this.activity = checkoutActivity;
        this.message = message;
    }

    @Override
    public final void run() {
        CheckoutActivity checkoutActivity = this.activity;
        String message = this.message;
        // Both captured values are checked for null before use; a null one throws before any UI
        // change.
        Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        checkoutActivity.dismissLoader();
        checkoutActivity.setPlaceOrderEnabled(true);
        ViewUtils.showToast(checkoutActivity, message, Toast.LENGTH_SHORT);
    }
}
