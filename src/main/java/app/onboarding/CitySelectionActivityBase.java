/*
 * Both this class's listener and the inherited one reach this final inject. injected3 lets only
 * the first call inject the city selection screen, and InjectableActivity's own injection never
 * runs.
 */
package app.onboarding;

import com.melvotra.shop.onboarding.address.OnboardingCitySelectionActivity;

public abstract class CitySelectionActivityBase extends LocationActivity {

    public boolean injected3 = false;

    public CitySelectionActivityBase() {
        addOnContextAvailableListener(new CitySelectionInjectListener(this));
    }

    @Override
    public final void inject() {
        if (!injected3) {
            injected3 = true;
            ((CitySelectionInjector) generatedComponent()).injectCitySelection((OnboardingCitySelectionActivity) this);
        }
    }
}
