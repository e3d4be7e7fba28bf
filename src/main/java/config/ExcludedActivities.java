/*
 * Holds one shared set of three fully qualified activity class names, which ActivityConfig copies
 * into each new instance.
 */
package config;

import kotlin.collections.SetsKt;

import java.util.Set;

public final class ExcludedActivities {
    public static final Set<String> excludedActivities = SetsKt.setOf(new String[]{"com.moengage.pushbase.activities.PushTracker", "com.moengage.pushbase.activities.SnoozeTracker", "com.moengage.integrationverifier.internal.IntegrationVerificationActivity"});
}
