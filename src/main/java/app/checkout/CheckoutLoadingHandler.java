/*
 * Observer and one-argument callback for a Boolean stream on the checkout screen. Whatever value
 * arrives, it re-enables the place-order control.
 */
package app.checkout;

import com.melvotra.shop.ui.checkout.CheckoutActivity;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CheckoutLoadingHandler extends Lambda implements Function1, Observer<Boolean> {
    public final CheckoutActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.activity.setPlaceOrderEnabled(true);
        return Unit.INSTANCE;
    }

    public CheckoutLoadingHandler(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    // The checkout screen observes its view model's stream with this handler.
    @Override
    public final void onChanged(Boolean value) {
        invoke(value);
    }
}
