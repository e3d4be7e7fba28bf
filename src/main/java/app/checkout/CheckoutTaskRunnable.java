/*
 * Runnable posted to the UI thread by ThreeDsOrderHandler. For kind 0 it treats its two objects as
 * the checkout activity and a message, then hides the loader, re-enables order placing and toasts
 * the message; any other kind does nothing.
 */
package app.checkout;

import android.widget.Toast;
import app.util.ViewUtils;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind comes last in the constructor, for example new CheckoutTaskRunnable(activity,
     * message, 0).
     */
    public CheckoutTaskRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.first;
                String message = (String) this.second;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                checkoutActivity.dismissLoader();
                checkoutActivity.setPlaceOrderEnabled(true);
                ViewUtils.showToast(checkoutActivity, message, Toast.LENGTH_SHORT);
                return;
        }
    }
}
