// Stand-in for the WebEngage SDK's messaging channels (com.webengage:android-sdk), which no registry
// here serves: only the channel the app opts its users into.
package com.webengage.sdk.android;

public enum Channel {
    WHATSAPP
}
