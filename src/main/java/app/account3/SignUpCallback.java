/*
 * Handles the registration request from SignUpActivity. On success it clears the stored referral
 * code and saves the user's profile with the selected country and city. A user who is already
 * verified finishes the screen; otherwise the phone number is saved and VerifyPinActivity opens
 * for a result. On failure it reports the error in a toast and in the view and tracks a
 * SIGNED_UP_ERROR screen event.
 */
package app.account3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.ApiCallback;

import app.analytics.ShopView;
import app.inapp.core.ShopHelper;

import com.melvotra.shop.App;
import com.melvotra.shop.data.User;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.ui.auth.SignUpActivity;
import com.melvotra.shop.ui.auth.VerifyPinActivity;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;


public final class SignUpCallback extends ApiCallback<User> {
    public final SignUpActivity activity;
    public final String phoneNumber;
    public final String referralCode;

    public SignUpCallback(SignUpActivity activity, String phoneNumber, String referralCode) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.referralCode = referralCode;
    }

    // Successful response
    @Override
    public final void onSuccess(Call<User> call, Response<User> response) {
        activity.dismissLoader();
        activity.getShopView().showEmptyState();
        // The referral code is removed before the body is checked, so it is cleared even when a
        // null body then throws.
        ShopHelper.getReferralPreferences().edit().remove("KEY_REFERRAL_CODE").apply();
        Intrinsics.checkNotNull(response);
        User user = response.body();
        Intrinsics.checkNotNull(user);
        SignUpActivity signUpActivity = activity;
        Objects.requireNonNull(signUpActivity);
        signUpActivity.getShopView().saveUserProfile(user, ShopHelper.getSelectedCountry(), ShopHelper.getSelectedCity(), 0);
        if (user.getVerified()) {
            App.Companion.showToast("Register successfully");
            activity.finish();
            return;
        }
        ShopHelper.savePhoneNumberOnSignUp(phoneNumber);
        SignUpActivity host = activity;
        VerifyPinActivity.Companion args = VerifyPinActivity.Companion;
        long id = user.getId();
        // Arguments carry the new user's id, the phone number and referral code given at
        // construction, and false as the last flag.
        Bundle extras = args.createArguments(id, phoneNumber, referralCode, false);
        Intrinsics.checkNotNullParameter(host, "activity");
        Intent intentVerifyPinActivity = new Intent(host, VerifyPinActivity.class);
        intentVerifyPinActivity.putExtras(extras);
        // Request code 54 comes back with the result to SignUpActivity's onActivityResult.
        host.startActivityForResult(intentVerifyPinActivity, 54);
    }

    // Failed request
    @Override
    public final void onError(APIError error) {
        activity.dismissLoader();
        App.Companion.showToast(new StringBuilder("Failed to register (").append(error.getMessage()).append(')').toString());
        activity.getShopView().showError(error.getMessage());
        ShopView.ShopViewDefaults.trackScreen$default(activity.getShopView(), "SIGNED_UP_ERROR", false, false, false, null, 30, null);
    }
}
