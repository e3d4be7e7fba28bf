/*
 * Runs member injection for a BaseHiltActivity when its context becomes available. It gets the
 * activity component, casts it to ActivityInjector, and calls inject with the activity cast to
 * HostActivity.
 */
package app.host;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvotra.shop.main.HostActivity;

public final class ContextInjectionListener implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity baseHiltActivity = this.activity;
        // Inject only once, the first time a context becomes available
        if (!baseHiltActivity.injected) {
            // The flag is set before inject runs, so a later context callback skips injection even
            // if this call threw.
            baseHiltActivity.injected = true;
            ((ActivityInjector) baseHiltActivity.generatedComponent()).inject((HostActivity) baseHiltActivity);
        }
    }

    public ContextInjectionListener(BaseHiltActivity baseHiltActivity) {
        this.activity = baseHiltActivity;
    }
}
