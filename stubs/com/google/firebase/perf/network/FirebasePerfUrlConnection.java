// Stands in for Firebase Performance Monitoring's URL connection wrapper (firebase-perf is not
// served): performance monitoring is not rebuilt, the connection is handed back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
