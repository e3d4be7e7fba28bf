/*
 * Makes sure the add-address activity is injected at most once. The listener registered in the
 * constructor and inject() share the injected flag.
 */
package address;

import com.melvotra.shop.ui.address.AddAddressActivity;

import app.location.LocationPickerActivity;

public abstract class AddAddressBaseActivity extends LocationPickerActivity {
    public boolean injected = false;

    public AddAddressBaseActivity() {
        // Whichever runs first, the context-available listener or inject(), performs the
        // injection; the other then sees the flag and does nothing.
        addOnContextAvailableListener(new AddAddressContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AddAddressInjector) generatedComponent()).inject((AddAddressActivity) this);
        }
    }
}
