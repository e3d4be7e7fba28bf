// Stand-in for Firebase Authentication's AuthCredential (firebase-auth is not served here): the
// provider token a sign-in is asked for.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
