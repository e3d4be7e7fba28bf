/*
 * Base for the legacy profile edit activity that injects it at most once, either from the context
 * listener it registers or from inject().
 */
package app.settings3;

import app.ui.base.LoaderActivity;

import com.melvotra.shop.ui.settings.ProfileEditLegacyActivity;

public abstract class ProfileEditLegacyActivityBase extends LoaderActivity {
    public boolean injected = false;

    public ProfileEditLegacyActivityBase() {
        super();
        // Registered in the constructor so that it is already in place when the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new ProfileEditContextListener(this));
    }

    @Override
    public final void inject() {
        if(!this.injected) {
            this.injected = true;
            ((ProfileEditInjector)this.generatedComponent()).injectProfileEdit(((ProfileEditLegacyActivity)this));
        }
    }
}
