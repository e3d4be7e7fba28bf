package app.ui.base;

import android.content.Context;

/**
 * Triggers injection as soon as the activity's context becomes available, which happens inside
 * super.onCreate.
 */
public final class InjectionContextListener implements c.b_2 {
    public final InjectableActivity activity;

    public InjectionContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        this.activity.inject();
    }
}
