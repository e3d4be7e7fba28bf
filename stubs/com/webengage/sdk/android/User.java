// Stand-in for the WebEngage SDK's user handle (com.webengage:android-sdk), which no registry here
// serves: the user's login, profile and attributes go to no WebEngage server, and there is no
// session to end.
package com.webengage.sdk.android;

public final class User {
    static final User INSTANCE = new User();

    private User() {
    }

    public void login(String cuid) {
    }

    public void setUserProfile(UserProfile userProfile) {
    }

    public void setAttribute(String attributeName, String value) {
    }

    public void logout() {
    }
}
