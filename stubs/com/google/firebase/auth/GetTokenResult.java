// Stand-in for Firebase Authentication's GetTokenResult (firebase-auth is not served here): the
// signed-in user's ID token and the provider it came from.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;
    private final String signInProvider;

    GetTokenResult(String token, String signInProvider) {
        this.token = token;
        this.signInProvider = signInProvider;
    }

    public String getToken() {
        return token;
    }

    public String getSignInProvider() {
        return signInProvider;
    }
}
