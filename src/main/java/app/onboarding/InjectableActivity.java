/*
 * Base that injects a LocationActivity once its context is available. The constructor registers
 * the listener, and the injected flag stops a second injection when inject is called again.
 */
package app.onboarding;

import com.melvotra.shop.ui.common.LocationAwareFragment;
import onboarding.OnboardingInjector;

public abstract class InjectableActivity extends LocationAwareFragment {

    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new LocationActivityInjectListener(this));
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OnboardingInjector) generatedComponent()).injectLocationActivity((LocationActivity) this);
        }
    }
}
