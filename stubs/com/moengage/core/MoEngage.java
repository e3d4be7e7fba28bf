// Stand-in for MoEngage's SDK entry (com.moengage.core.MoEngage), which no registry here serves: it
// holds the builder with the application and the SDK configuration that the app's start-up fills.
package com.moengage.core;

import android.app.Application;

import config.SdkConfig;

public final class MoEngage {
    /** Set from the app's debuggable flag at start-up. */
    public static boolean isDebugBuild;
    /** Whether the app is in the foreground; nothing in the stand-in sets it. */
    public static boolean isAppForeground;

    public final Builder builder;

    public MoEngage(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public final Application application;
        public final SdkConfig config = new SdkConfig();

        public Builder(Application application) {
            this.application = application;
        }
    }
}
