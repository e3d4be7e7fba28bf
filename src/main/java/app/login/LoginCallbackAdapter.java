package app.login;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

/**
 * Hands a login activity result to the login manager, which reports it to the given callback.
 */
public final class LoginCallbackAdapter implements CallbackManagerImpl.Callback {
    public final LoginManager loginManager;
    public final FacebookCallback<LoginResult> callback;

    public LoginCallbackAdapter(LoginManager loginManager, FacebookCallback<LoginResult> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, callback);
    }
}
