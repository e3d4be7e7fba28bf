/*
 * Handles the change-password request result for ChangePasswordActivity: both outcomes hide the
 * loader and show a toast, but only success closes the screen.
 */
package app.account3;

import android.support.v4.media.ApiCallback;

import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.response.BaseResponse;
import com.melvotra.shop.ui.auth.ChangePasswordActivity;

import retrofit2.Call;
import retrofit2.Response;

public final class ChangePasswordCallback extends ApiCallback<BaseResponse> {
    public final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    // Successful response
    @Override
    public final void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
        activity.dismissLoader();
        App.Companion.showToast(activity.getString(R.string.msg_password_update_success));
        // Finishing only on success leaves the form open after an error, with its input still
        // there for another attempt.
        activity.finish();
    }

    // Failed request
    @Override
    public final void onError(APIError error) {
        activity.dismissLoader();
        App.Companion.showToast(error.getMessage());
    }
}
