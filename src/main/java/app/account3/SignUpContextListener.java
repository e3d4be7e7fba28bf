/*
 * Registered by SignUpActivityBase's constructor, this listener injects the activity once its
 * context becomes available, using the same injected flag as inject(), so whichever path runs
 * first does the work and the other does nothing.
 */
package app.account3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvotra.shop.ui.auth.SignUpActivity;

public final class SignUpContextListener implements OnContextAvailableListener {
    public final SignUpActivityBase owner;

    public SignUpContextListener(SignUpActivityBase owner) {
        this.owner = owner;
    }

    // Injects the activity once its context is available
    @Override
    public final void onContextAvailable(Context context) {
        SignUpActivityBase owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            SignUpInjector component = (SignUpInjector) owner.generatedComponent();
            component.inject((SignUpActivity) owner);
        }
    }
}
