package app.checkout;

import com.melvotra.shop.ui.checkout.CheckoutActivity;

public final class CheckoutLoadingHandler extends sm.k_2 implements rm.l_2 {
    public final CheckoutActivity activity;

    /**
     * The boolean is unboxed but unused. Any emission re-enables place order, and a null emission
     * throws on unboxing.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.activity.setPlaceOrderEnabled(true);
        return gm.n_2.a;
    }

    public CheckoutLoadingHandler(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }
}
