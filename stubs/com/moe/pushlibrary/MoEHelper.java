// Stand-in for MoEngage's MoEHelper (com.moe.pushlibrary), which no registry here serves. Analytics
// delivery is not rebuilt: events, attributes and the user id reach no server.
package com.moe.pushlibrary;

import android.app.Application;
import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.internal.lifecycle.MoELifeCycleObserver;

public final class MoEHelper {
    private static MoEHelper instance;

    public final Context context;
    /** Registered once by the SDK start-up, so activities are not tracked twice. */
    public Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;
    /** Added once to the process lifecycle by the SDK start-up. */
    public MoELifeCycleObserver processLifecycleObserver;

    private MoEHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized MoEHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MoEHelper(context);
        }
        return instance;
    }

    public void trackEvent(String eventName, Properties properties) {
    }

    public void setUserAttribute(String name, String value) {
    }

    public void setUserAttribute(String name, float value) {
    }

    public void setUniqueId(String uniqueId) {
    }

    public void logoutUser() {
    }

    /** 1 for a new install, 2 for an update from an older version. */
    public void setAppStatus(int status) {
    }
}
