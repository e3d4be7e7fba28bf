// Stand-in for Firebase Performance Monitoring's URL-connection instrumentation (firebase-perf is
// not served): no traces are recorded; the connection is handed back as it was given.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }
}
