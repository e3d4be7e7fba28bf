/*
 * Observer and one-argument callback that shows each String it receives as a toast on the checkout
 * activity. Both onChanged and the Function1 entry end in the typed invoke.
 */
package app.checkout;

import android.widget.Toast;
import app.util.ViewUtils;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckoutToastHandler extends Lambda implements Function1, Observer<String> {
    public final CheckoutActivity activity;

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public CheckoutToastHandler(CheckoutActivity checkoutActivity) {
        super(1);
        this.activity = checkoutActivity;
    }

    /**
     * The toast is shown with Toast.LENGTH_SHORT.
     */
    public final void invoke(String message) {
        // A null message throws here, before any toast is shown.
        Intrinsics.checkNotNullParameter(message, "it");
        ViewUtils.showToast(this.activity, message, Toast.LENGTH_SHORT);
    }

    // The checkout screen observes its view model's stream with this handler.
    @Override
    public final void onChanged(String value) {
        invoke(value);
    }
}
