/*
 * Receiver for the city selection screen's injection, reached through generatedComponent.
 */
package app.onboarding;

import com.melvotra.shop.onboarding.address.OnboardingCitySelectionActivity;

public interface CitySelectionInjector {
    void injectCitySelection(OnboardingCitySelectionActivity activity);
}
