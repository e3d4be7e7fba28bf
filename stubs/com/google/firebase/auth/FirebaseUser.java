// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth is not served here). The
// stand-in FirebaseAuth never signs one in.
package com.google.firebase.auth;

import java.util.List;

public abstract class FirebaseUser implements UserInfo {
    public abstract List<? extends UserInfo> getProviderData();
}
