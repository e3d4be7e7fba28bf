package app.account3;

import android.support.v4.media.b_2;

import com.melvotra.shop.App;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.response.BaseResponse;
import com.melvotra.shop.ui.auth.VerifyPinActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles an OTP send request. Only success calls onOtpSent; a failure just shows the error and
 * leaves the screen as it is.
 */
public final class SendOtpCallback extends b_2 {
    public final VerifyPinActivity activity;

    public SendOtpCallback(VerifyPinActivity activity) {
        this.activity = activity;
    }

    // Successful response
    @Override
    public final void j(Call<BaseResponse> call, Response<BaseResponse> response) {
        activity.dismissLoader();
        App.Helper.showToast("OTP successfully sent");
        // Runs after the toast, once the loader is gone.
        activity.onOtpSent();
    }

    // Failed request
    @Override
    public final void i(APIError error) {
        activity.dismissLoader();
        App.Helper.showToast(new StringBuilder("Failed to send OTP (").append(error.message).append(')').toString());
    }
}
