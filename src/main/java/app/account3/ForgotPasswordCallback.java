package app.account3;

import android.support.v4.media.b_2;
import android.widget.Button;

import app.di2.ComplaintProductsIds;

import com.melvotra.shop.App;
import com.melvotra.shop.data.ForgotPassword;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.ui.auth.ForgotPasswordActivity;

import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;


/**
 * Finishes a forgot-password request. The update button is re-enabled and the loader dismissed on
 * both outcomes, so another request can be sent.
 */
public final class ForgotPasswordCallback extends b_2 {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    // Successful response
    @Override
    public final void j(Call<ForgotPassword> call, Response<ForgotPassword> response) {
        ((Button) activity.findCachedView(ComplaintProductsIds.btnUpdatePassword)).setEnabled(true);
        activity.dismissLoader();
        Intrinsics.checkNotNull(response);
        ForgotPassword fp = response.body();
        Intrinsics.checkNotNull(fp);
        // A 404 code in the body counts as a failure: the message is shown and the screen stays
        // open. Any other code shows the message and closes the screen.
        if (fp.code == 404) {
            App.Helper.showToast(fp.message);
        } else {
            App.Helper.showToast(fp.message);
            activity.finish();
        }
    }

    // Failed request
    @Override
    public final void i(APIError error) {
        ((Button) activity.findCachedView(ComplaintProductsIds.btnUpdatePassword)).setEnabled(true);
        activity.dismissLoader();
        App.Helper.showToast(error.message);
    }
}
