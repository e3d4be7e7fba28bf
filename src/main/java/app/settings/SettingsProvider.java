package app.settings;

import config.AppSettings;

/**
 * Defines method which when implemented, is used to get settings for the app.
 */
public interface SettingsProvider {

	/**
	 * Get the settings for app.
	 * 
	 * @return {@link AppSettings}
	 */
	public AppSettings getSettings();

}
