package config;

/**
 * The engagement SDK's settings; one instance a process.
 */
public final class SdkConfig {
    private static SdkConfig config;

    public static synchronized SdkConfig getConfig() {
        if (config == null) {
            config = new SdkConfig();
        }
        return config;
    }
}
