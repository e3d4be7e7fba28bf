/*
 * Holds two mutable tracking switches, both on by default, and an initially empty set of opted-out
 * activity names. toString prints them together with two more switches, Android ID and carrier
 * tracking, which have no fields and always print as true.
 */
package config;

import java.util.LinkedHashSet;

public final class TrackingConfig {
    public boolean isGaidTrackingEnabled = true;
    public boolean isDeviceAttributeTrackingEnabled = true;
    /**
     * A LinkedHashSet prints the names in the order they were added.
     */
    public final LinkedHashSet optedOutActivityNames = new LinkedHashSet();

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(isGaidTrackingEnabled=");
        sb.append(this.isGaidTrackingEnabled);
        sb.append(", ");
        sb.append("isAndroidIdTrackingEnabled=");
        sb.append(true);
        sb.append(", ");
        sb.append("isCarrierTrackingEnabled=");
        sb.append(true);
        sb.append(", ");
        sb.append("isDeviceAttributeTrackingEnabled=");
        sb.append(this.isDeviceAttributeTrackingEnabled);
        sb.append(", ");
        sb.append("optedOutActivityNames=");
        sb.append(this.optedOutActivityNames);
        sb.append(')');
        return sb.toString();
    }
}
