/*
 * Both this class's listener and the inherited one reach this final inject. injected4 lets only
 * the first call inject the location onboarding screen, and InjectableActivity's own injection
 * never runs.
 */
package app.onboarding;

import com.melvotra.shop.onboarding.address.OnboardingLocationActivity;

public abstract class LocationOnboardingActivityBase extends LocationActivity {

    public boolean injected4 = false;

    public LocationOnboardingActivityBase() {
        addOnContextAvailableListener(new LocationOnboardingInjectListener(this));
    }

    @Override
    public final void inject() {
        if (!injected4) {
            injected4 = true;
            ((LocationOnboardingInjector) generatedComponent()).injectLocation((OnboardingLocationActivity) this);
        }
    }
}
