/*
 * Forwards the activity's context-available callback to InjectableActivity.inject and ignores the
 * context itself; each InjectableActivity constructor registers one.
 */
package app.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public InjectionContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
