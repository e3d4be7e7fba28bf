/*
 * Handles the forgot-password request made from the sign-in screen. After it re-enables the
 * forgot-password button and hides the loader, a body code of 404 only shows the server message;
 * any other code opens ForgotPasswordActivity with the formatted phone number and the server
 * message as extras.
 */
package app.account3;

import android.content.Intent;
import android.support.v4.media.ApiCallback;
import android.widget.EditText;

import app.shop.support.Utils;

import com.melvotra.shop.App;
import com.melvotra.shop.data.Country;
import com.melvotra.shop.data.ForgotPassword;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.ui.auth.ForgotPasswordActivity;
import com.melvotra.shop.ui.auth.SignInActivity;

import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;


public final class SignInForgotPasswordCallback extends ApiCallback<ForgotPassword> {
    public final SignInActivity activity;

    public SignInForgotPasswordCallback(SignInActivity activity) {
        this.activity = activity;
    }

    // Successful response
    @Override
    public final void onSuccess(Call<ForgotPassword> call, Response<ForgotPassword> response) {
        // The body is checked before the button is re-enabled, so a null response or body throws
        // and leaves the button disabled and the loader showing.
        Intrinsics.checkNotNull(response);
        ForgotPassword fp = response.body();
        Intrinsics.checkNotNull(fp);
        activity.getBinding().btnForgotPassword.setEnabled(true);
        activity.dismissLoader();
        // A 404 code in the body means no account was found: the message is shown and no reset
        // screen opens.
        if (fp.getCode() == 404) {
            App.Companion.showToast(fp.getMessage());
            return;
        }
        Intent intent = new Intent(activity, ForgotPasswordActivity.class);
        SignInActivity signInActivity = activity;
        Utils ins = Utils.INSTANCE;
        EditText phoneInput = signInActivity.getBinding().etEmailSignup;
        Country country = signInActivity.selectedCountry;
        String code;
        // With no selected country, or one without a code, the phone number is formatted with an
        // empty country code.
        if (country == null || (code = country.getCode()) == null) {
            code = "";
        }
        String number = ins.getFormattedPhone(phoneInput, code);
        intent.putExtra("userName", number);
        intent.putExtra("forgot_password_msg", fp.getMessage());
        // The sign-in screen is not finished, so it stays beneath the reset screen.
        activity.startActivity(intent);
    }

    // Failed request
    @Override
    public final void onError(APIError error) {
        activity.getBinding().btnForgotPassword.setEnabled(true);
        activity.dismissLoader();
        App.Companion.showToast(error.getMessage());
    }
}
