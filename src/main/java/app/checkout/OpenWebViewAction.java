package app.checkout;

import com.melvotra.shop.ui.checkout.CheckoutActivity;
import com.melvotra.shop.ui.common.WebViewActivity;

import consent.ConsentType;
import gm.n_2;
import rm.l_2;
import app.core.i_2;
import app.core.k_2;

/**
 * Opens the web page for the given consent type. An argument that is not a ConsentType throws
 * ClassCastException.
 */
public final class OpenWebViewAction extends k_2 implements l_2 {
    public final CheckoutActivity activity;

    public OpenWebViewAction(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ConsentType type = (ConsentType) obj;
        i_2.e(type, "it");
        CheckoutActivity checkoutActivity = this.activity;
        checkoutActivity.startActivity(WebViewActivity.Companion.createIntent(checkoutActivity, type));
        return n_2.a;
    }
}
