/*
 * Groups push settings: token registration for two providers, a retry interval, notification
 * settings and a further provider's config value. The constructor turns on registration in fcm,
 * turns it off in pushKit and sets the interval to 20. toString nests each part's own text in
 * parentheses.
 */
package config;

import vendor.ConfigValue;

public final class PushConfig {
    public RegistrationConfig fcm;
    public long tokenRetryInterval;
    public PushKitConfig pushKit;
    public NotificationConfig meta = new NotificationConfig();
    public ConfigValue miPush = new ConfigValue("", "", false);

    public PushConfig() {
        this.fcm = new RegistrationConfig(true);
        this.pushKit = new PushKitConfig(false);
        this.tokenRetryInterval = 20;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(tokenRetryInterval=");
        sb.append(this.tokenRetryInterval);
        sb.append(", meta=");
        sb.append(this.meta);
        sb.append(", miPush=");
        sb.append(this.miPush);
        sb.append(", fcm=");
        sb.append(this.fcm);
        sb.append(", pushKit=");
        sb.append(this.pushKit);
        sb.append(')');
        return sb.toString();
    }
}
