// Stand-in for the WebEngage SDK's entry point (com.webengage:android-sdk), which no registry here
// serves: it takes the app's push data, push token, events and user profile and sends nothing anywhere.
package com.webengage.sdk.android;

import java.util.Map;

public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public void receive(Map<String, String> data) {
    }

    public void setRegistrationID(String token) {
    }

    public User user() {
        return User.INSTANCE;
    }

    public Analytics analytics() {
        return Analytics.INSTANCE;
    }
}
