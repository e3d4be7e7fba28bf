/*
 * Has no state. Its text always reports background sync as enabled.
 */
package config;

public final class BackgroundSyncConfig {
    @Override
    public final String toString() {
        return "(isBackgroundSyncEnabled=true)";
    }
}
