// Stand-in for MoEngage's location model (com.moe.pushlibrary.models.GeoLocation), which no registry
// here serves.
package com.moe.pushlibrary.models;

public final class GeoLocation {
    public final double latitude;
    public final double longitude;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
