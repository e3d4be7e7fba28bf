/*
 * Two forms of sign-in result: one holds a callback manager that must be non-null, and the other
 * holds an intent, which the constructor does not check.
 */
package app.callback;

import android.content.Intent;

import com.facebook.CallbackManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class SignInResult {

    public static final class CallbackResult extends SignInResult {
        public final CallbackManager callbackManager;

        public CallbackResult(CallbackManager callbackManager) {
            Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
            this.callbackManager = callbackManager;
        }

    }

    public static final class IntentResult extends SignInResult {
        public final Intent intent;

        public IntentResult(Intent intent) {
            this.intent = intent;
        }

    }

}
