package app.onboarding;

import android.content.Context;

/**
 * Runs the activity's injection once a context becomes available.
 */
public final class LocationActivityInjectListener implements c.b_2 {

    public final InjectableActivity injectable;

    public LocationActivityInjectListener(InjectableActivity injectableActivity) {
        this.injectable = injectableActivity;
    }

    @Override
    public final void a(Context context) {
        this.injectable.inject();
    }
}
