package app.callback;

import android.content.Intent;

import login.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome of a sign-in step: either a callback holder or an intent to launch.
 */
public abstract class SignInResult {

    public static final class CallbackResult extends SignInResult {
        public final DeviceInfo callbackManager;

        public CallbackResult(DeviceInfo callbackManager) {
            Intrinsics.e(callbackManager, "callbackManager");
            this.callbackManager = callbackManager;
        }

    }

    /**
     * The intent is stored as given, so it may be null.
     */
    public static final class IntentResult extends SignInResult {
        public final Intent intent;

        public IntentResult(Intent intent) {
            this.intent = intent;
        }

    }

}
