// Stand-in for the WebEngage SDK's configuration (com.webengage:android-sdk), which no registry here
// serves: it only holds the key and the debug flag that App passes to the lifecycle callbacks.
package com.webengage.sdk.android;

public final class WebEngageConfig {
    private final String webEngageKey;
    private final boolean debugMode;

    private WebEngageConfig(String webEngageKey, boolean debugMode) {
        this.webEngageKey = webEngageKey;
        this.debugMode = debugMode;
    }

    public static final class Builder {
        private String webEngageKey;
        private boolean debugMode;

        public Builder setWebEngageKey(String webEngageKey) {
            this.webEngageKey = webEngageKey;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(webEngageKey, debugMode);
        }
    }
}
