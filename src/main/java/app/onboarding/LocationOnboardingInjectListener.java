/*
 * Calls inject on the stored activity when its context becomes available. It is registered from
 * the LocationOnboardingActivityBase constructor, alongside the inherited listener.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LocationOnboardingInjectListener implements OnContextAvailableListener {

    public final LocationOnboardingActivityBase injectable;

    public LocationOnboardingInjectListener(LocationOnboardingActivityBase locationOnboardingActivityBase) {
        this.injectable = locationOnboardingActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.injectable.inject();
    }
}
