package app.checkout;

import app.inapp.core.ShopHelper;
import com.melvotra.shop.App;
import com.melvotra.shop.ui.addcard.three.ds.ThreeDSActivity;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

public final class ThreeDsRedirectStarter extends sm.k_2 implements rm.l_2 {
    public final CheckoutActivity activity;

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return gm.n_2.a;
    }

    public ThreeDsRedirectStarter(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    /**
     * Launches the 3DS page for redirectUrl under request code 337. It flags threeDsLaunched,
     * clears reward multipliers and blanks the session id.
     */
    public final void invoke(String str) {
        sm.i_2.e(str, "redirectUrl");
        this.activity.hideLoader();
        this.activity.startActivityForResult(ThreeDSActivity.Companion.createIntent(this.activity, str), 337);
        this.activity.threeDsLaunched = true;
        ShopHelper.clearRewardMultiplierList();
        App.sessionId = "";
    }
}
