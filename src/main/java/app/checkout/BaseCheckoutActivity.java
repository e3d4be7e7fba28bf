/*
 * Base of the checkout screen. The constructor registers CheckoutContextListener, whose callback
 * triggers inject(); on the first call only, inject() passes this, cast to CheckoutActivity, to
 * the component's onCheckoutAction.
 */
package app.checkout;

import app.ui.base.LoaderActivity;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

public abstract class BaseCheckoutActivity extends LoaderActivity {
    public boolean injected = false;

    public BaseCheckoutActivity() {
        addOnContextAvailableListener(new CheckoutContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CheckoutCallback) generatedComponent()).onCheckoutAction((CheckoutActivity) this);
        }
    }
}
