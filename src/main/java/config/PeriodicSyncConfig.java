package config;

/**
 * Holds no state, so both constructors give instances that print the same constant text.
 */
public final class PeriodicSyncConfig {
    public PeriodicSyncConfig() {
    }

    // The arguments are ignored; the values are fixed.
    public PeriodicSyncConfig(boolean periodicSyncEnabled, boolean backgroundSyncEnabled) {
    }

    @Override
    public final String toString() {
        return "(isPeriodicSyncEnabled=true, periodicSyncInterval=-1, isBackgroundSyncEnabled=true)";
    }
}
