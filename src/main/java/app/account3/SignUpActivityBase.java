/*
 * Base for the sign-up screen that injects its dependencies at most once, either from
 * SignUpContextListener when the context appears or from inject(), via the shared injected flag.
 */
package app.account3;

import app.ui.base.LoaderActivity;

import com.melvotra.shop.ui.auth.SignUpActivity;

public abstract class SignUpActivityBase extends LoaderActivity {
    public boolean injected = false;

    public SignUpActivityBase() {
        addOnContextAvailableListener(new SignUpContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            SignUpInjector component = (SignUpInjector) generatedComponent();
            component.inject((SignUpActivity) this);
        }
    }
}
