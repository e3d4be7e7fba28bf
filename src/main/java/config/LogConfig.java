/*
 * Holds a mutable log level, default 3, and a release-build flag, default false, which toString
 * prints in parentheses.
 */
package config;

import common.BundleStringHelper;

public final class LogConfig {
    public int level = 3;
    public boolean isEnabledForReleaseBuild = false;

    @Override
    public final String toString() {
        return BundleStringHelper.appendBooleanAndClose(new StringBuilder("(level=").append(this.level).append(", isEnabledForReleaseBuild="), this.isEnabledForReleaseBuild, ')');
    }
}
