package app.checkout;

import androidx.fragment.app.FragmentManager;

import com.melvotra.shop.ui.checkout.CheckoutActivity;

import gm.n_2;
import promo.PromoDialog;
import rm.l_2;
import app.core.i_2;
import app.core.k_2;

public final class ShowDialogFragmentAction extends k_2 implements l_2 {
    public final CheckoutActivity activity;

    public ShowDialogFragmentAction(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        i_2.e((n_2) obj, "it");
        CheckoutActivity checkoutActivity = this.activity;
        // Skipped once the lifecycle reaches DESTROYED, because a fragment transaction on a
        // destroyed activity's manager fails.
        if (((androidx.lifecycle.z_2) checkoutActivity.getLifecycle()).c != androidx.lifecycle.r_2.c_2.DESTROYED) {
            FragmentManager supportFragmentManager = checkoutActivity.getSupportFragmentManager();
            i_2.d(supportFragmentManager, "supportFragmentManager");
            // The listener is static and must be set before show. It keeps a reference to this
            // activity until it is replaced.
            PromoDialog.listener = new OnPaymentMethodSelected(checkoutActivity);
            new PromoDialog().show(supportFragmentManager, "javaClass");
        }
        return n_2.a;
    }
}
