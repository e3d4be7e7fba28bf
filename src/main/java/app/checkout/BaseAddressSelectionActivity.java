/*
 * Base of the address selection screen. Its constructor registers a context listener so that
 * inject() runs once a context is available; the injected flag limits injection to one call, and
 * the cast requires this to be an AddressSelectionActivity.
 */
package app.checkout;

import app.location.LocationPickerActivity;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;

public abstract class BaseAddressSelectionActivity extends LocationPickerActivity {
    public boolean injected = false;

    public BaseAddressSelectionActivity() {
        addOnContextAvailableListener(new AddressContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AddressSelectionInjector) generatedComponent()).injectActivity((AddressSelectionActivity) this);
        }
    }
}
