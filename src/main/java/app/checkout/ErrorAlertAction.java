package app.checkout;

import androidx.appcompat.app.AlertController;

import com.melvotra.shop.R;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

import gm.n_2;
import rm.l_2;
import app.core.i_2;
import app.core.k_2;
import app.shop.support.DialogConfirmListener;

/**
 * Shows the given error text in a rounded dialog. Its only button, OK, finishes the checkout
 * activity through FinishActivityAction.
 */
public final class ErrorAlertAction extends k_2 implements l_2 {
    public final CheckoutActivity activity;

    public ErrorAlertAction(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        i_2.e(it, "it");
        CheckoutActivity checkoutActivity = this.activity;
        FinishActivityAction finishAction = new FinishActivityAction(checkoutActivity);
        i_2.e(checkoutActivity, "context");
        tb.b_2 builder = new tb.b_2(checkoutActivity, R.style.RoundedCornersDialog);
        AlertController.b_2 params = builder.a;
        params.f = it;
        params.k = false;
        builder.j("OK", new DialogConfirmListener(finishAction));
        builder.a().show();
        return n_2.a;
    }
}
