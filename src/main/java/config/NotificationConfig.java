/*
 * Holds notification appearance settings: small and large icons, a color, a tone and a
 * multiple-notification flag. The no-argument constructor sets the three resource fields to -1 and
 * leaves the flag off. The other constructor fills them from the app's resources and turns the
 * flag on. toString prints every field plus two flags that are always reported as true.
 */
package config;

import common.BundleStringHelper;

import com.melvotra.shop.R;

public final class NotificationConfig {
    public String tone;
    public boolean isMultipleNotificationInDrawerEnabled;
    public int smallIcon;
    public int largeIcon;
    public int notificationColor;

    public NotificationConfig() {
        smallIcon = -1;
        largeIcon = -1;
        notificationColor = -1;
        tone = null;
        isMultipleNotificationInDrawerEnabled = false;
    }

    // The arguments are ignored; the app's own resources are used instead.
    public NotificationConfig(int smallIcon, int largeIcon, int notificationColor, String tone,
            boolean isMultipleNotificationInDrawerEnabled, boolean isBuildingBackStackEnabled,
            boolean isLargeIconDisplayEnabled) {
        // Both icons use the same drawable. The color is a color resource id, not a packed color
        // value.
        this.smallIcon = R.drawable.ic_ot_bar;
        this.largeIcon = R.drawable.ic_ot_bar;
        this.notificationColor = R.color.white;
        this.tone = null;
        this.isMultipleNotificationInDrawerEnabled = true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationConfig(smallIcon=");
        sb.append(smallIcon);
        sb.append(", largeIcon=");
        sb.append(largeIcon);
        sb.append(", notificationColor=");
        sb.append(notificationColor);
        sb.append(", tone=");
        sb.append(tone);
        sb.append(", isMultipleNotificationInDrawerEnabled=");
        sb.append(isMultipleNotificationInDrawerEnabled);
        sb.append(", isBuildingBackStackEnabled=");
        // isBuildingBackStackEnabled and isLargeIconDisplayEnabled have no backing fields, so both
        // always print as true.
        sb.append(true);
        sb.append(", isLargeIconDisplayEnabled=");
        return BundleStringHelper.appendBooleanAndClose(sb, true, ')');
    }
}
