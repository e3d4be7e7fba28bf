// Stand-in for MoEngage's process lifecycle observer (com.moengage.core.internal.lifecycle), which no
// registry here serves: the app adds it to the process lifecycle and it reports to no server.
package com.moengage.core.internal.lifecycle;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;

public final class MoELifeCycleObserver implements DefaultLifecycleObserver {
    public final Context context;

    public MoELifeCycleObserver(Context context) {
        this.context = context;
    }
}
