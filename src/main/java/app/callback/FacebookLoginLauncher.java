/*
 * Turns a SignInResult into a UI action and always returns Unit. An IntentResult is handed to the
 * activity result launcher. A CallbackResult starts Facebook login from the fragment's activity
 * with email and public_profile read permissions, reporting through the supplied CallbackManager.
 * Any other result does nothing.
 */
package app.callback;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FacebookLoginLauncher extends Lambda implements Function1 {
    public final ActivityResultLauncher<Intent> launcher;
    public final Fragment fragment;

    public FacebookLoginLauncher(ActivityResultLauncher<Intent> launcher, Fragment fragment) {
        super(1);
        this.launcher = launcher;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        SignInResult it = (SignInResult) value;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof SignInResult.IntentResult) {
            launcher.launch(((SignInResult.IntentResult) it).intent);
        } else if (it instanceof SignInResult.CallbackResult) {
            LoginManager loginManager = LoginManager.getInstance();
            // requireActivity throws if the fragment is not attached, so this must run while it is
            // attached to an activity.
            FragmentActivity fragmentActivity = fragment.requireActivity();
            // Login uses the manager carried in the result, so the outcome reaches whatever
            // callback was registered on it.
            CallbackManager callbackManager = ((SignInResult.CallbackResult) it).callbackManager;
            Collection<String> permissions = Arrays.asList("email", "public_profile");

            Objects.requireNonNull(loginManager);
            loginManager.logInWithReadPermissions(fragmentActivity, callbackManager, permissions);
        }
        return Unit.INSTANCE;
    }

}
