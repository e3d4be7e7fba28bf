package app.checkout;

import app.util.ViewUtils;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

/**
 * Shows a checkout message string as a toast on the held activity.
 */
public final class CheckoutToastHandler extends sm.k_2 implements rm.l_2 {
    public final CheckoutActivity activity;

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return gm.n_2.a;
    }

    public CheckoutToastHandler(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    /**
     * The toast is shown with a duration argument of 0.
     */
    public final void invoke(String str) {
        sm.i_2.e(str, "it");
        ViewUtils.showToast(this.activity, str, 0);
    }
}
