package app.checkout;

import app.util.ViewUtils;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

public final class CheckoutMessageRunnable implements Runnable {
    public final CheckoutActivity activity;
    public final String message;

    public CheckoutMessageRunnable(CheckoutActivity checkoutActivity, String str) {
        this.activity = checkoutActivity;
        this.message = str;
    }

    @Override
    public final void run() {
        CheckoutActivity checkoutActivity = this.activity;
        String str = this.message;
        sm.i_2.e(checkoutActivity, "this$0");
        sm.i_2.e(str, "$message");
        checkoutActivity.hideLoader();
        checkoutActivity.setPlaceOrderEnabled(true);
        ViewUtils.showToast(checkoutActivity, str, 0);
    }
}
