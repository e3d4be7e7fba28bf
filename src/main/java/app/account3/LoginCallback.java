/*
 * Completes login for the PIN verification screen. On success it stores the returned user, saves
 * its auth token with an empty second token, sets the login flag and updates the shop view with
 * the user's location and profile. It then requests the referral with the activity's
 * authorization, leaving ReferralCallback to close the screen, and clears WebEngage's re-login
 * requirement. On failure it hides the loader and reports the message both in the view and in a
 * toast.
 */
package app.account3;

import android.support.v4.media.ApiCallback;

import app.analytics.WebEngageSession;
import app.auth.TokenStore;
import app.inapp.core.ShopHelper;
import app.network.ApiProvider;
import app.network.ApiService;
import app.warning2.FlagSource;
import app.warning2.TextProvider;

import com.melvotra.shop.App;
import com.melvotra.shop.data.Referral;
import com.melvotra.shop.data.User;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.ui.auth.VerifyPinActivity;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;


public final class LoginCallback extends ApiCallback<User> {
    public final VerifyPinActivity activity;

    public LoginCallback(VerifyPinActivity activity) {
        this.activity = activity;
    }

    // Successful response
    @Override
    public final void onSuccess(Call<User> call, Response<User> response) {
        Intrinsics.checkNotNull(response);
        User user = response.body();
        Intrinsics.checkNotNull(user);
        activity.dismissLoader();
        ShopHelper.saveUser(user);
        // Each injected field is checked before use; if it was never set, the Kotlin helper throws
        // UninitializedPropertyAccessException and the following throw null is not reached.
        TokenStore activityUserPreference = activity.userPreferences;
        if (activityUserPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
            throw null;
        }
        activityUserPreference.saveTokens(user.getAuthToken(), "");
        FlagSource authenticationFlagSource = activity.loginStatus;
        if (authenticationFlagSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginStatus");
            throw null;
        }
        authenticationFlagSource.setFlag();
        activity.getShopView().setUserLocation(user, ShopHelper.getSelectedLocation());
        activity.getShopView().showUserProfile(user);
        VerifyPinActivity verifyPinActivity = activity;
        Objects.requireNonNull(verifyPinActivity);
        ApiService service = ApiProvider.INSTANCE.getApi();
        TextProvider textProvider = verifyPinActivity.authDependency;
        // The referral call is enqueued before webEngageAuth is checked, so a missing
        // webEngageAuth throws only after that request is already running.
        if (textProvider != null) {
            Call<Referral> referral = service.getReferral(textProvider.getAuthorization());
            referral.enqueue(new ReferralCallback(verifyPinActivity));
            WebEngageSession webEngageSession = activity.webEngageAuth;
            if (webEngageSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webEngageAuth");
                throw null;
            } else {
                webEngageSession.clearReLoginRequired();
                return;
            }
        }
        // Reached only when authDependency is null; by then the user and token have already been
        // saved.
        Intrinsics.throwUninitializedPropertyAccessException("authDependency");
        throw null;
    }

    // Failed request
    @Override
    public final void onError(APIError error) {
        activity.dismissLoader();
        activity.getShopView().showMessage(error.getMessage());
        App.Companion.showToast(new StringBuilder("Failed to login (").append(error.getMessage()).append(')').toString());
    }
}
