package app.cache;

import com.melvotra.shop.shared.AppSettingsV2;

/**
 * Reads the reward decimal places and the location from the settings last set; before any,
 * 0 places and an empty location (no time zone, country 0, city 0).
 */
public final class DefaultSettingsCache implements SettingsCache {
    private volatile AppSettingsV2 settings;

    @Override
    public void setAppConfig(AppSettingsV2 settings) {
        this.settings = settings;
    }

    @Override
    public int getDecimalPlaces() {
        AppSettingsV2 current = settings;
        return current == null ? 0 : current.getCurrencyRewardPrecision();
    }

    @Override
    public LocationConfig getLocationConfig() {
        AppSettingsV2 current = settings;
        if (current == null) {
            return new LocationConfig("", 0, 0);
        }
        return new LocationConfig(current.getWarehouseTimezone(), current.getCountryId(), current.getCityId());
    }
}
