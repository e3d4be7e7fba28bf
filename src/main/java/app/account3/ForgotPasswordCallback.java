/*
 * Handles the forgot-password request sent from ForgotPasswordActivity. Both outcomes re-enable
 * the update button and hide the loader; a body code of 404 only shows the server message, while
 * any other code shows it and closes the screen.
 */
package app.account3;

import android.support.v4.media.ApiCallback;
import android.widget.Button;

import com.melvotra.shop.R;

import com.melvotra.shop.App;
import com.melvotra.shop.data.ForgotPassword;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.ui.auth.ForgotPasswordActivity;

import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;


public final class ForgotPasswordCallback extends ApiCallback<ForgotPassword> {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    // Successful response
    @Override
    public final void onSuccess(Call<ForgotPassword> call, Response<ForgotPassword> response) {
        ((Button) activity.findViewById(R.id.btnUpdatePassword)).setEnabled(true);
        activity.dismissLoader();
        // A null response or body throws NullPointerException here, before the code is tested.
        Intrinsics.checkNotNull(response);
        ForgotPassword fp = response.body();
        Intrinsics.checkNotNull(fp);
        // The status comes from the body's code, not the HTTP status, so this 404 arrives through
        // onSuccess.
        if (fp.getCode() == 404) {
            App.Companion.showToast(fp.getMessage());
        } else {
            App.Companion.showToast(fp.getMessage());
            activity.finish();
        }
    }

    // Failed request
    @Override
    public final void onError(APIError error) {
        ((Button) activity.findViewById(R.id.btnUpdatePassword)).setEnabled(true);
        activity.dismissLoader();
        App.Companion.showToast(error.getMessage());
    }
}
