/*
 * Declares the component call that fills a LocationActivity's injected members.
 */
package onboarding;

import app.onboarding.LocationActivity;

public interface OnboardingInjector {
    void injectLocationActivity(LocationActivity activity);
}
