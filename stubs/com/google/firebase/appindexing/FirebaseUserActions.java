// Stand-in for Firebase App Indexing's action log (firebase-appindexing), which is not served here:
// a logged action reaches no Google server, and the returned task completes at once.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUserActions {
    private static FirebaseUserActions instance;

    public static synchronized FirebaseUserActions getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseUserActions();
        }
        return instance;
    }

    public Task<Void> end(Action action) {
        return Tasks.forResult(null);
    }
}
