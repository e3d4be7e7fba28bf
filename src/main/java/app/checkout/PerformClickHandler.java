/*
 * Callback taking a Boolean: true simulates a tap on the place-order button through its click
 * handling, false does nothing, and a null argument throws while unboxing.
 */
package app.checkout;

import com.melvotra.shop.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PerformClickHandler extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.activity.getBinding().btnPlaceOrder.performClick();
        }
        return Unit.INSTANCE;
    }

    public PerformClickHandler(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }
}
