/*
 * Keeps a set of activity names that starts as a copy of the fixed excluded set, in its order.
 * toString prints it with fixed flags and the default opt-out list.
 */
package config;

import defaults.DefaultValues;

import java.util.LinkedHashSet;

public final class ActivityConfig {
    public final LinkedHashSet activityNames;

    public ActivityConfig() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.activityNames = linkedHashSet;
        linkedHashSet.addAll(ExcludedActivities.excludedActivities);
    }

    @Override
    public final String toString() {
        return "(shouldHideStatusBar=true, optOutActivities=" + DefaultValues.optOutActivities + ", activityNames=" + this.activityNames + ", isJavascriptEnabled=true)";
    }
}
