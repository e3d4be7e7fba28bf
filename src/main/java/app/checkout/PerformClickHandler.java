package app.checkout;

import com.melvotra.shop.ui.checkout.CheckoutActivity;

public final class PerformClickHandler extends sm.k_2 implements rm.l_2 {
    public final CheckoutActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Only a true emission simulates a tap on place order, running its click listener. A null
        // emission throws on unboxing.
        if (((Boolean) obj).booleanValue()) {
            this.activity.getBinding().btnPlaceOrder.performClick();
        }
        return gm.n_2.a;
    }

    public PerformClickHandler(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }
}
