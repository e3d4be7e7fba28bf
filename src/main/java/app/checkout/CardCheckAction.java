package app.checkout;

import android.widget.TextView;

import com.melvotra.shop.ui.checkout.CheckoutActivity;

import gm.n_2;
import rm.l_2;
import app.core.i_2;
import app.core.k_2;

/**
 * One-argument callback tied to the checkout activity. The argument must be a TextView or the cast
 * throws.
 */
public final class CardCheckAction extends k_2 implements l_2 {
    public final CheckoutActivity activity;

    public CardCheckAction(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        i_2.e((TextView) obj, "it");
        this.activity.getBinding().rbCreditDebitCart.isChecked();
        return n_2.a;
    }
}
