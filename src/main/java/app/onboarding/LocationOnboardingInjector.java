/*
 * Receiver for the location onboarding screen's injection, reached through generatedComponent.
 */
package app.onboarding;

import com.melvotra.shop.onboarding.address.OnboardingLocationActivity;

public interface LocationOnboardingInjector {
    void injectLocation(OnboardingLocationActivity activity);
}
