// Stand-in for the WebEngage SDK's user handle (com.webengage:android-sdk), which no registry here
// serves: there is no WebEngage session to end, so logout does nothing.
package com.webengage.sdk.android;

public final class User {
    static final User INSTANCE = new User();

    private User() {
    }

    public void logout() {
    }
}
