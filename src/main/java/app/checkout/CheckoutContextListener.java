/*
 * Context-available listener that the checkout base activity registers in its constructor; it
 * calls the owner's inject(), which performs dependency injection only the first time.
 */
package app.checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CheckoutContextListener implements OnContextAvailableListener {
    public final BaseCheckoutActivity owner;

    public CheckoutContextListener(BaseCheckoutActivity baseCheckoutActivity) {
        this.owner = baseCheckoutActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
