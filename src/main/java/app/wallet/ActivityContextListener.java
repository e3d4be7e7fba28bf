/*
 * Ties injection to the activity's context-available event: once a Context exists, it asks the
 * CardSelectionActivityBase it holds to run inject.
 */
package app.wallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public ActivityContextListener(CardSelectionActivityBase base) {
        this.activity = base;
    }

    public final CardSelectionActivityBase activity;

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
