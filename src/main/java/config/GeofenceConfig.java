package config;

public final class GeofenceConfig {
    public GeofenceConfig() {
    }

    // The arguments are ignored; the values are fixed.
    public GeofenceConfig(boolean geofenceEnabled, boolean backgroundSyncEnabled) {
    }

    @Override
    public final String toString() {
        // Constant text, so both flags print false whichever constructor ran.
        return "(isGeofenceEnabled=false, isBackgroundSyncEnabled=false)";
    }
}
