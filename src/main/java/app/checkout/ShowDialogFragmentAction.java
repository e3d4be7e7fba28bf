/*
 * On a Unit signal, shows a PromoDialog from the checkout activity's fragment manager under the
 * tag "javaClass". Before that, it points PromoDialog's static listener at a new
 * OnPaymentMethodSelected for this activity.
 */
package app.checkout;

import androidx.fragment.app.FragmentManager;

import com.melvotra.shop.ui.checkout.CheckoutActivity;

import kotlin.Unit;
import promo.PromoDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogFragmentAction extends Lambda implements Function1 {
    public final CheckoutActivity activity;

    public ShowDialogFragmentAction(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        CheckoutActivity checkoutActivity = this.activity;
        // Nothing happens once the lifecycle state is DESTROYED; any other state, even before the
        // activity is resumed, still shows the dialog.
        if (checkoutActivity.getLifecycle().getCurrentState() != androidx.lifecycle.Lifecycle.State.DESTROYED) {
            FragmentManager supportFragmentManager = checkoutActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // listener is a static field, so each call replaces the value that all PromoDialog
            // instances share.
            PromoDialog.listener = new OnPaymentMethodSelected(checkoutActivity);
            new PromoDialog().show(supportFragmentManager, "javaClass");
        }
        return Unit.INSTANCE;
    }
}
