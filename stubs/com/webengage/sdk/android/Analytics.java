// Stand-in for the WebEngage SDK's event tracker (com.webengage:android-sdk), which no registry here
// serves: events go to no WebEngage server.
package com.webengage.sdk.android;

import java.util.Map;

public final class Analytics {
    static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public void track(String eventName) {
    }

    public void track(String eventName, Map<String, ?> attributes) {
    }
}
