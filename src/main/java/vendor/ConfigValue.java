package vendor;

/**
 * Mi push settings: app id, app key and whether token registration is on.
 */
public final class ConfigValue {
    public final String appId;
    public final String appKey;
    public final boolean isRegistrationEnabled;

    public ConfigValue(String appId, String appKey, boolean isRegistrationEnabled) {
        this.appId = appId;
        this.appKey = appKey;
        this.isRegistrationEnabled = isRegistrationEnabled;
    }

    @Override
    public final String toString() {
        return "(appId=" + appId + ", appKey=" + appKey + ", isRegistrationEnabled=" + isRegistrationEnabled + ')';
    }
}
