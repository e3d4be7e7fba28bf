package app.callback;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.h0_2;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;

import app.address.tasks.CallbackAdapter;
import app.address.tasks.CompositeCallbacks;
import app.analytics.ShopView;
import app.core.Intrinsics;
import app.product.base.BaseViewModel;
import app.warning2.Event;

import app.requests.BundleStringHelper;

import app.social.AccessToken;
import app.social.AuthCallback;
import app.social.AuthException;
import app.social.DeviceInfo;
import app.social.ProfileCache;
import app.social.SessionManager;

import app.login.LoginCallbackAdapter;
import app.login.LoginManager;
import app.login.LoginResult;

import app.credentials.AuthResult;
import app.credentials.FacebookAuthCredential;
import app.credentials.SocialSignInEvent;

import app.config.RemoteConfig;

import java.util.Objects;

/**
 * Base for screens that offer Google and Facebook sign-in. Subclasses implement onAuthResult, and
 * view events reach the UI through state.
 */
public abstract class SocialSignInViewModel extends BaseViewModel {
    public final GoogleSignInClient googleSignInClient;
    public final FirebaseAuth firebaseAuth;
    public final DeviceInfo callbackManager;
    public final ShopView analytics;

    public final h0_2<SocialSignInEvent> events = new h0_2<>();
    public final h0_2<Event<SignInResult>> state = new h0_2<>();
    /**
     * uiState is the same object as state, not a copy, so anything posted to one is seen through
     * the other.
     */
    public final h0_2 uiState = state;

    /**
     * Only analytics skips the null check, so every use of it below is guarded with a null test.
     */
    public SocialSignInViewModel(GoogleSignInClient googleSignInClient, FirebaseAuth firebaseAuth, DeviceInfo callbackManager, ShopView analytics) {
        Intrinsics.checkNotNullParameter(googleSignInClient, "googleSignInClient");
        Intrinsics.checkNotNullParameter(firebaseAuth, "auth");
        Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
        this.googleSignInClient = googleSignInClient;
        this.firebaseAuth = firebaseAuth;
        this.callbackManager = callbackManager;
        this.analytics = analytics;
    }

    public abstract void onAuthResult(AuthResult authResult);

    /**
     * Turns loading on, then emits the Google sign-in intent wrapped in an Event so the view
     * launches it once.
     */
    public final void signInWithGoogle() {
        setLoading(true);
        ShopView shopView = analytics;
        if (shopView != null) {
            ShopView.ShopViewDefaults.logEvent(shopView, "Google_Auth_Started", null, false, 6, null);
        }

        Intent signInIntent = googleSignInClient.getSignInIntent();
        Intrinsics.checkNotNullExpressionValue(signInIntent, "googleSignInClient.signInIntent");
        state.l(new Event<>(new SignInResult.IntentResult(signInIntent)));

    }
    /**
     * Emits a CallbackResult carrying the callback manager for the view to start Facebook login,
     * then registers the login callback on that manager.
     */
    public final void signInWithFacebook() {
        setLoading(true);
        ShopView shopView = analytics;
        if (shopView != null) {
            ShopView.ShopViewDefaults.logEvent(shopView, "Facebook_Auth_Started", null, false, 6, null);
        }

        state.l(new Event<SignInResult>(new SignInResult.CallbackResult(callbackManager)));

        final LoginManager loginManager = LoginManager.getInstance();
        final DeviceInfo callbackManager = this.callbackManager;
        final AuthCallback callback = new AuthCallback() {
            @Override
            public final void onError(AuthException exception) {
                setLoading(false);
                ShopView shopView = analytics;
                if (shopView != null) {
                    ShopView.ShopViewDefaults.trackScreen(shopView, "SIGNED_UP_FACEBOOK_ERROR", false, false, false, null, 30, null);
                }

                ShopView shopView2 = analytics;
                if (shopView2 != null) {
                    ShopView.ShopViewDefaults.logEvent(shopView2, "Facebook_Auth_Error", null, false, 6, null);
                }

                SocialSignInViewModel.this.showErrorMessage(exception.getMessage());
            }

            @Override
            public final void onCancel() {
                // Cancelling also clears loading and is surfaced to the user through the error
                // message channel.
                setLoading(false);
                ShopView shopView = analytics;
                if (shopView != null) {
                    ShopView.ShopViewDefaults.trackScreen(shopView, "SIGNED_UP_FACEBOOK_CANCELLED", false, false, false, null, 30, null);
                }

                SocialSignInViewModel.this.showErrorMessage("Social Login Cancelled");
            }

            @Override
            public final void onSuccess(Object o) {
                // The callback receives an untyped Object, and any type other than LoginResult
                // throws ClassCastException here.
                LoginResult loginResult = (LoginResult) o;
                Intrinsics.checkNotNullParameter(loginResult, "loginResult");
                ShopView shopView = analytics;
                if (shopView != null) {
                    ShopView.ShopViewDefaults.trackScreen(shopView, "SIGNED_UP_FACEBOOK_STARTED", false, false, false, null, 30, null);
                }
                SocialSignInViewModel viewModel = SocialSignInViewModel.this;
                AccessToken accessToken = loginResult.accessToken;
                Objects.requireNonNull(viewModel);
                String token = accessToken.token;
                // Exchange the Facebook token for a Firebase sign-in
                FacebookAuthCredential credential = new FacebookAuthCredential(token);
                viewModel.firebaseAuth.a(credential).addOnSuccessListener(new CallbackAdapter(viewModel, 1)).addOnFailureListener(new CompositeCallbacks(viewModel, 1));
            }
        };

        Objects.requireNonNull(loginManager);
        // Only a RemoteConfig callback manager carries the callbacks table. Any other DeviceInfo
        // throws after state was emitted and loading was set.
        if (!(callbackManager instanceof RemoteConfig)) {
            throw new AuthException("Unexpected CallbackManager, please use the provided Factory.");
        } else {
            RemoteConfig remoteConfig = (RemoteConfig) callbackManager;
            int requestCode = BundleStringHelper.requestCode(1);
            LoginCallbackAdapter facebookCallback = new LoginCallbackAdapter(loginManager, callback);
            Objects.requireNonNull(remoteConfig);
            // Stored under the login request code from BundleStringHelper.requestCode(1), the same
            // code the launcher uses.
            remoteConfig.callbacks.put(requestCode, facebookCallback);

        }
    }

    /**
     * Clears Facebook's local token, session and cached profile first, then signs out of Google
     * and Firebase.
     */
    public final void signOut() {
        LoginManager loginManager = LoginManager.getInstance();
        Objects.requireNonNull(loginManager);
        AccessToken.tokenStore.set(null);
        SessionManager.clear(null);
        ProfileCache.instance.set(null);
        SharedPreferences.Editor editor = loginManager.preferences.edit();
        editor.putBoolean("express_login_allowed", false);
        // apply writes the preference asynchronously, so it may not be on disk when this method
        // returns.
        editor.apply();

        googleSignInClient.signOut();
        firebaseAuth.b();
    }
}
