/*
 * Base for the change-password screen that injects its dependencies at most once, from either
 * inject() or ChangePasswordContextListener, whichever runs first.
 */
package app.account3;

import app.ui.base.LoaderActivity;

import com.melvotra.shop.ui.auth.ChangePasswordActivity;

public abstract class ChangePasswordActivityBase extends LoaderActivity {
    /**
     * Shared with ChangePasswordContextListener and set before injecting, so the second path does
     * nothing.
     */
    public boolean injected = false;

    public ChangePasswordActivityBase() {
        addOnContextAvailableListener(new ChangePasswordContextListener(this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ChangePasswordInjector component = (ChangePasswordInjector) generatedComponent();
            component.inject((ChangePasswordActivity) this);
        }
    }
}
