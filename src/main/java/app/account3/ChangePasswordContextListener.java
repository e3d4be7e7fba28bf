/*
 * Registered by ChangePasswordActivityBase's constructor, this listener runs the same guarded
 * injection as inject() once the activity's context becomes available, sharing the owner's
 * injected flag.
 */
package app.account3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvotra.shop.ui.auth.ChangePasswordActivity;

public final class ChangePasswordContextListener implements OnContextAvailableListener {
    public final ChangePasswordActivityBase owner;

    public ChangePasswordContextListener(ChangePasswordActivityBase owner) {
        this.owner = owner;
    }

    // Injects the activity once its context is available
    @Override
    public final void onContextAvailable(Context context) {
        ChangePasswordActivityBase owner = this.owner;
        if (!owner.injected) {
            // Set before injecting, so a later inject() call returns without injecting again.
            owner.injected = true;
            ChangePasswordInjector component = (ChangePasswordInjector) owner.generatedComponent();
            component.inject((ChangePasswordActivity) owner);
        }
    }
}
