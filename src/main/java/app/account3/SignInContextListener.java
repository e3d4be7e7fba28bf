/*
 * Registered by SignInActivityBase's constructor, this listener injects the activity once its
 * context becomes available, using the same injected flag as inject(), so whichever path runs
 * first does the work and the other does nothing.
 */
package app.account3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvotra.shop.ui.auth.SignInActivity;

public final class SignInContextListener implements OnContextAvailableListener {
    public final SignInActivityBase owner;

    public SignInContextListener(SignInActivityBase owner) {
        this.owner = owner;
    }

    // Injects the activity once its context is available
    @Override
    public final void onContextAvailable(Context context) {
        SignInActivityBase owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            SignInInjector component = (SignInInjector) owner.generatedComponent();
            component.inject((SignInActivity) owner);
        }
    }
}
