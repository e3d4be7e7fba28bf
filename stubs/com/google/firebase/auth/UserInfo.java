// Stand-in for Firebase Authentication's UserInfo (firebase-auth is not served here): what one
// sign-in provider knows of the user.
package com.google.firebase.auth;

public interface UserInfo {
    String getProviderId();

    String getDisplayName();

    String getEmail();
}
