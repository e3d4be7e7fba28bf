// Stand-in for Firebase App Indexing's action factory (firebase-appindexing), which is not served
// here: only the view action the app builds.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

public final class Actions {
    private Actions() {
    }

    public static Action newView(String name, String url) {
        return new Action();
    }
}
