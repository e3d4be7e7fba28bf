package config;

/**
 * The engagement SDK's settings; one instance a process. The app's start-up fills a builder's
 * settings and puts them here before any SDK task reads them.
 */
public final class SdkConfig {
    public static SdkConfig instance;

    public String appId;
    public PeriodicSyncConfig periodicSync = new PeriodicSyncConfig();
    public final LogConfig logConfig = new LogConfig();
    public final PushConfig pushConfig = new PushConfig();
    public final TrackingConfig optOutConfig = new TrackingConfig();
    /** The in-app settings: the screens no in-app shows on, and the HTML in-apps' web view. */
    public final ActivityConfig webViewConfig = new ActivityConfig();

    public static synchronized SdkConfig getConfig() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }

    @Override
    public String toString() {
        return "SdkConfig(appId=" + appId + ", periodicSync=" + periodicSync + ", log=" + logConfig
                + ", push=" + pushConfig + ", trackingOptOut=" + optOutConfig + ", inApp=" + webViewConfig + ')';
    }
}
