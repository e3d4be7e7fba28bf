/*
 * Injection entry point that takes the legacy profile edit activity.
 */
package app.settings3;

import com.melvotra.shop.ui.settings.ProfileEditLegacyActivity;

public interface ProfileEditInjector {
    void injectProfileEdit(ProfileEditLegacyActivity activity);
}
