/*
 * Calls inject on the stored activity when its context becomes available. The call is virtual, so
 * a subclass's overriding inject runs instead of InjectableActivity's.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LocationActivityInjectListener implements OnContextAvailableListener {

    public final InjectableActivity injectable;

    public LocationActivityInjectListener(InjectableActivity injectableActivity) {
        this.injectable = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.injectable.inject();
    }
}
