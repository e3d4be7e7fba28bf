// Stand-in for the WebEngage SDK's start-up settings (com.webengage:android-sdk), which no registry
// here serves: there is no WebEngage session to open, so the key and debug flag are kept nowhere.
package com.webengage.sdk.android;

public final class WebEngageConfig {
    private WebEngageConfig() {
    }

    public static final class Builder {
        public Builder setWebEngageKey(String webEngageKey) {
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig();
        }
    }
}
