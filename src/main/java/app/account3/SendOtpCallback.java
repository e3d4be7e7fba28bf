/*
 * Handles the request that sends an OTP for VerifyPinActivity; both outcomes hide the loader, and
 * only success calls onOtpSent on the activity.
 */
package app.account3;

import android.support.v4.media.ApiCallback;

import com.melvotra.shop.App;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.response.BaseResponse;
import com.melvotra.shop.ui.auth.VerifyPinActivity;

import retrofit2.Call;
import retrofit2.Response;

public final class SendOtpCallback extends ApiCallback<BaseResponse> {
    public final VerifyPinActivity activity;

    public SendOtpCallback(VerifyPinActivity activity) {
        this.activity = activity;
    }

    // Successful response
    @Override
    public final void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
        activity.dismissLoader();
        App.Companion.showToast("OTP successfully sent");
        activity.onOtpSent();
    }

    // Failed request
    @Override
    public final void onError(APIError error) {
        activity.dismissLoader();
        // The error message is wrapped in parentheses, so a message "timeout" shows "Failed to
        // send OTP (timeout)".
        App.Companion.showToast(new StringBuilder("Failed to send OTP (").append(error.getMessage()).append(')').toString());
    }
}
