/*
 * Base for the sign-in screen that injects its dependencies at most once, either on context
 * availability through SignInContextListener or from inject(), via the shared injected flag.
 */
package app.account3;

import app.ui.base.LoaderActivity;

import com.melvotra.shop.ui.auth.SignInActivity;

public abstract class SignInActivityBase extends LoaderActivity {
    public boolean injected = false;

    public SignInActivityBase() {
        addOnContextAvailableListener(new SignInContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            SignInInjector component = (SignInInjector) generatedComponent();
            component.inject((SignInActivity) this);
        }
    }
}
