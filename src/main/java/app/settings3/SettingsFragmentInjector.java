/*
 * Injection entry point that takes the settings fragment.
 */
package app.settings3;

import com.melvotra.shop.ui.settings.SettingsFragment;

public interface SettingsFragmentInjector {
    void injectSettings(SettingsFragment fragment);
}
