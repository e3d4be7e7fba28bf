// Stand-in for the WebEngage SDK's user profile (com.webengage:android-sdk), which no registry here
// serves: the stand-in User sends no profile anywhere, so the builder keeps nothing.
package com.webengage.sdk.android;

public final class UserProfile {
    private UserProfile() {
    }

    public static final class Builder {
        public Builder setFirstName(String firstName) {
            return this;
        }

        public Builder setLastName(String lastName) {
            return this;
        }

        public Builder setEmail(String email) {
            return this;
        }

        public Builder setBirthDate(String birthDate) {
            return this;
        }

        public Builder setPhoneNumber(String phoneNumber) {
            return this;
        }

        public Builder setLocation(double latitude, double longitude) {
            return this;
        }

        public Builder setOptIn(Channel channel, boolean optIn) {
            return this;
        }

        public UserProfile build() {
            return new UserProfile();
        }
    }
}
