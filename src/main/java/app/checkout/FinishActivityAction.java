package app.checkout;

import com.melvotra.shop.ui.checkout.CheckoutActivity;

import gm.n_2;
import rm.a_2;
import app.core.k_2;

/**
 * Finishes the checkout activity. ErrorAlertAction uses it as the OK action.
 */
public final class FinishActivityAction extends k_2 implements a_2 {
    public final CheckoutActivity activity;

    public FinishActivityAction(CheckoutActivity checkoutActivity) {
        super(0);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return n_2.a;
    }
}
