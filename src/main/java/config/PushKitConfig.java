/*
 * Wraps one registration flag set by the constructor. toString appends the flag through the shared
 * helper, which closes the text with ')'.
 */
package config;

import common.BundleStringHelper;

public final class PushKitConfig {
    public boolean isTokenRegistrationEnabled = false;

    public PushKitConfig(boolean isTokenRegistrationEnabled) {
        this.isTokenRegistrationEnabled = isTokenRegistrationEnabled;
    }

    @Override
    public final String toString() {
        return BundleStringHelper.appendBooleanAndClose(new StringBuilder("(isTokenRegistrationEnabled="), this.isTokenRegistrationEnabled, ')');
    }
}
