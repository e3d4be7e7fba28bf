/*
 * Calls inject on the stored activity when its context becomes available; the override in
 * CitySelectionActivityBase guards against repeat calls.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CitySelectionInjectListener implements OnContextAvailableListener {

    public final CitySelectionActivityBase injectable;

    public CitySelectionInjectListener(CitySelectionActivityBase citySelectionActivityBase) {
        this.injectable = citySelectionActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.injectable.inject();
    }
}
