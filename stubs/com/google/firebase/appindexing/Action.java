// Stand-in for Firebase App Indexing's user action (firebase-appindexing), which is not served here:
// the stand-in FirebaseUserActions logs nothing, so the action carries nothing.
package com.google.firebase.appindexing;

public final class Action {
}
