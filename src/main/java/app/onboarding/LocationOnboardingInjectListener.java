package app.onboarding;

import android.content.Context;

/**
 * Triggers location onboarding injection when the activity's context becomes available.
 */
public final class LocationOnboardingInjectListener implements c.b_2 {

    public final LocationOnboardingActivityBase injectable;

    public LocationOnboardingInjectListener(LocationOnboardingActivityBase locationOnboardingActivityBase) {
        this.injectable = locationOnboardingActivityBase;
    }

    @Override
    public final void a(Context context) {
        this.injectable.inject();
    }
}
