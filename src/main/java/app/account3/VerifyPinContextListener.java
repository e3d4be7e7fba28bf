/*
 * Registered by VerifyPinActivityBase's constructor, this listener injects the activity once its
 * context becomes available, using the same injected flag as inject(), so whichever path runs
 * first does the work and the other does nothing.
 */
package app.account3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvotra.shop.ui.auth.VerifyPinActivity;

public final class VerifyPinContextListener implements OnContextAvailableListener {
    public final VerifyPinActivityBase owner;

    public VerifyPinContextListener(VerifyPinActivityBase owner) {
        this.owner = owner;
    }

    // Injects the activity once its context is available
    @Override
    public final void onContextAvailable(Context context) {
        VerifyPinActivityBase owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            VerifyPinInjector component = (VerifyPinInjector) owner.generatedComponent();
            component.inject((VerifyPinActivity) owner);
        }
    }
}
