/*
 * No-argument callback that finishes the checkout activity it was given and returns Unit. It sets
 * no result itself, so the caller gets whatever result was set earlier, RESULT_CANCELED by
 * default.
 */
package app.checkout;

import com.melvotra.shop.ui.checkout.CheckoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final CheckoutActivity activity;

    public FinishActivityAction(CheckoutActivity checkoutActivity) {
        super(0);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
