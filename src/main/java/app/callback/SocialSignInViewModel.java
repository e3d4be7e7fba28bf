/*
 * Drives Google, Facebook and Firebase sign-in for a screen and reports through LiveData. Both
 * sign-in methods turn loading on, log a start event when analytics is present, and post a
 * SignInResult to state for the view to act on. The Facebook path also registers a callback that,
 * on success, trades the access token for a Firebase credential, while error and cancel turn
 * loading off and show a message. Subclasses supply onAuthResult, and signOut ends the Facebook,
 * Google and Firebase sessions.
 */
package app.callback;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.address.tasks.CallbackAdapter;
import app.address.tasks.CompositeCallbacks;
import app.analytics.ShopView;
import app.product.base.BaseViewModel;
import app.auth2.AuthEvent;
import app.warning2.Event;

import app.login.LoginCallbackAdapter;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class SocialSignInViewModel extends BaseViewModel {
    public final GoogleSignInClient googleSignInClient;
    public final FirebaseAuth firebaseAuth;
    public final CallbackManager callbackManager;
    public final ShopView analytics;

    public final MutableLiveData<Event<AuthEvent>> events = new MutableLiveData<>();
    public final MutableLiveData<Event<SignInResult>> state = new MutableLiveData<>();
    /**
     * The same object as state, held without a type, so a value set through one is seen through
     * the other.
     */
    public final MutableLiveData uiState = state;
    // The Firebase user once a Facebook credential has signed in (CallbackAdapter kind 1).
    public final MutableLiveData<FirebaseUser> currentUser = new MutableLiveData<>();

    /**
     * analytics is not checked and may be null; every use below tests it before logging.
     */
    public SocialSignInViewModel(GoogleSignInClient googleSignInClient, FirebaseAuth firebaseAuth, CallbackManager callbackManager, ShopView analytics) {
        Intrinsics.checkNotNullParameter(googleSignInClient, "googleSignInClient");
        Intrinsics.checkNotNullParameter(firebaseAuth, "auth");
        Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
        this.googleSignInClient = googleSignInClient;
        this.firebaseAuth = firebaseAuth;
        this.callbackManager = callbackManager;
        this.analytics = analytics;
    }

    public abstract void onAuthResult(GetTokenResult authResult);

    public final void signInWithGoogle() {
        setLoading(true);
        ShopView shopView = analytics;
        if (shopView != null) {
            ShopView.ShopViewDefaults.logEvent(shopView, "Google_Auth_Started", null, false, 6, null);
        }

        Intent signInIntent = googleSignInClient.getSignInIntent();
        Intrinsics.checkNotNullExpressionValue(signInIntent, "googleSignInClient.signInIntent");
        // setValue must be called on the main thread; the view then launches this intent.
        state.setValue(new Event<>(new SignInResult.IntentResult(signInIntent)));

    }
    public final void signInWithFacebook() {
        setLoading(true);
        ShopView shopView = analytics;
        if (shopView != null) {
            ShopView.ShopViewDefaults.logEvent(shopView, "Facebook_Auth_Started", null, false, 6, null);
        }

        // Posting this makes the view start Facebook login with this same callback manager, so the
        // result it later delivers reaches the callback registered below.
        state.setValue(new Event<SignInResult>(new SignInResult.CallbackResult(callbackManager)));

        final LoginManager loginManager = LoginManager.getInstance();
        final CallbackManager callbackManager = this.callbackManager;
        final FacebookCallback callback = new FacebookCallback() {
            @Override
            public final void onError(FacebookException exception) {
                // Loading is cleared on error and cancel; on success it is not cleared in this
                // callback.
                setLoading(false);
                ShopView shopView = analytics;
                if (shopView != null) {
                    ShopView.ShopViewDefaults.trackScreen(shopView, "SIGNED_UP_FACEBOOK_ERROR", false, false, false, null, 30, null);
                }

                ShopView shopView2 = analytics;
                if (shopView2 != null) {
                    ShopView.ShopViewDefaults.logEvent(shopView2, "Facebook_Auth_Error", null, false, 6, null);
                }

                // The exception's message is passed on as is, even if it is null.
                SocialSignInViewModel.this.showErrorMessage(exception.getMessage());
            }

            @Override
            public final void onCancel() {
                setLoading(false);
                ShopView shopView = analytics;
                if (shopView != null) {
                    ShopView.ShopViewDefaults.trackScreen(shopView, "SIGNED_UP_FACEBOOK_CANCELLED", false, false, false, null, 30, null);
                }

                // A cancelled login is shown through the same error-message path with a fixed
                // text.
                SocialSignInViewModel.this.showErrorMessage("Social Login Cancelled");
            }

            @Override
            public final void onSuccess(Object o) {
                LoginResult loginResult = (LoginResult) o;
                Intrinsics.checkNotNullParameter(loginResult, "loginResult");
                ShopView shopView = analytics;
                if (shopView != null) {
                    ShopView.ShopViewDefaults.trackScreen(shopView, "SIGNED_UP_FACEBOOK_STARTED", false, false, false, null, 30, null);
                }
                SocialSignInViewModel viewModel = SocialSignInViewModel.this;
                AccessToken accessToken = loginResult.getAccessToken();
                Objects.requireNonNull(viewModel);
                // The token string is the only part of the Facebook result used for the Firebase
                // credential.
                String token = accessToken.getToken();
                // Exchange the Facebook token for a Firebase sign-in
                AuthCredential credential = FacebookAuthProvider.getCredential(token);
                // Firebase completes asynchronously; success goes to CallbackAdapter and failure
                // to CompositeCallbacks, each built with this view model and kind 1.
                viewModel.firebaseAuth.signInWithCredential(credential).addOnSuccessListener(new CallbackAdapter(viewModel, 1)).addOnFailureListener(new CompositeCallbacks(viewModel, 1));
            }
        };

        Objects.requireNonNull(loginManager);
        // Only CallbackManagerImpl can store callbacks by request code, so any other manager
        // throws FacebookException here, after loading was turned on and the state event was
        // posted.
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        } else {
            CallbackManagerImpl remoteConfig = (CallbackManagerImpl) callbackManager;
            int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
            // Combines the login manager and the callback above into the single callback the
            // manager stores for this request code.
            LoginCallbackAdapter facebookCallback = new LoginCallbackAdapter(loginManager, callback);
            Objects.requireNonNull(remoteConfig);
            // Stored under the login request code, the same code the launcher uses.
            remoteConfig.registerCallback(requestCode, facebookCallback);

        }
    }

    /**
     * Signs out of all three providers one after another without waiting for any of them.
     */
    public final void signOut() {
        LoginManager loginManager = LoginManager.getInstance();
        Objects.requireNonNull(loginManager);
        // Clears the current token, authentication token and profile, and turns express login
        // off.
        loginManager.logOut();

        // Google's sign-out returns a Task that is not awaited, so Firebase sign-out runs before
        // it finishes.
        googleSignInClient.signOut();
        firebaseAuth.signOut();
    }
}
