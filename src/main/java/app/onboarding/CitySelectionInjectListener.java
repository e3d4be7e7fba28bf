package app.onboarding;

import android.content.Context;

/**
 * Triggers city selection injection when the activity's context becomes available.
 */
public final class CitySelectionInjectListener implements c.b_2 {

    public final CitySelectionActivityBase injectable;

    public CitySelectionInjectListener(CitySelectionActivityBase citySelectionActivityBase) {
        this.injectable = citySelectionActivityBase;
    }

    @Override
    public final void a(Context context) {
        this.injectable.inject();
    }
}
