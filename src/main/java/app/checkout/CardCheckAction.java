/*
 * Requires a non-null TextView argument and responds by marking the credit/debit card radio button
 * as checked through the checkout activity's binding, whatever the TextView holds.
 */
package app.checkout;

import android.widget.TextView;

import com.melvotra.shop.ui.checkout.CheckoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardCheckAction extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public CardCheckAction(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TextView) obj, "it");
        this.activity.getBinding().rbCreditDebitCart.setChecked(true);
        return Unit.INSTANCE;
    }
}
