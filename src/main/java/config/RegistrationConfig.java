/*
 * Holds one registration flag from the constructor. toString prints a senderId label with no value
 * after it, then the flag, and closes with ')'.
 */
package config;

import common.BundleStringHelper;

public final class RegistrationConfig {
    public boolean isRegistrationEnabled;

    public RegistrationConfig(boolean isRegistrationEnabled) {
        this.isRegistrationEnabled = isRegistrationEnabled;
    }

    @Override
    public final String toString() {
        return BundleStringHelper.appendBooleanAndClose(new StringBuilder("(senderId=").append("").append(", isRegistrationEnabled="), this.isRegistrationEnabled, ')');
    }
}
