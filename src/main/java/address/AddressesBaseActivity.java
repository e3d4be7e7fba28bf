/*
 * Injects the addresses activity at most once. Injection comes from whichever runs first: the
 * listener added in the constructor when a context becomes available, or inject().
 */
package address;

import com.melvotra.shop.ui.address.AddressesActivity;

import app.ui.base.LoaderActivity;

public abstract class AddressesBaseActivity extends LoaderActivity {
    public boolean injected = false;

    public AddressesBaseActivity() {
        addOnContextAvailableListener(new AddressesContextListener(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AddressesInjector) generatedComponent()).inject((AddressesActivity) this);
        }
    }
}
