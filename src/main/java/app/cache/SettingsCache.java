package app.cache;

import com.melvotra.shop.shared.AppSettingsV2;

/**
 * The app settings last fetched: the decimal places of reward points and the location the request
 * headers send.
 */
public interface SettingsCache {
    void setAppConfig(AppSettingsV2 settings);

    int getDecimalPlaces();

    LocationConfig getLocationConfig();
}
