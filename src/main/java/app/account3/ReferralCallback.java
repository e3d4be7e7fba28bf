/*
 * Final step of the PIN login chain started by LoginCallback: when the referral body is present,
 * it stores it as JSON in app preferences, hides the loader, shows a success toast and closes the
 * screen with RESULT_OK.
 */
package app.account3;

import android.app.Activity;
import android.support.v4.media.ApiCallback;

import app.inapp.core.ShopHelper;
import app.shop.support.Utils;

import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.data.Referral;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.ui.auth.VerifyPinActivity;

import retrofit2.Call;
import retrofit2.Response;

public final class ReferralCallback extends ApiCallback<Referral> {
    public final VerifyPinActivity activity;

    public ReferralCallback(VerifyPinActivity activity) {
        this.activity = activity;
    }

    // Successful response
    @Override
    public final void onSuccess(Call<Referral> call, Response<Referral> response) {
        Referral referral = response == null ? null : response.body();
        // A null response or body does nothing: the loader stays up and the screen stays open.
        if (referral != null) {
            VerifyPinActivity activity = this.activity;
            ShopHelper.getAppPreferences().edit().putString("KEY_REFERRAL_OBJECT", Utils.INSTANCE.toJson(referral)).apply();
            activity.dismissLoader();
            App.Companion.showToast(activity.getString(R.string.msg_login_success));
            // RESULT_OK is returned to the caller with no data.
            activity.setResult(Activity.RESULT_OK, null);
            activity.finish();
        }
    }

    // Failed request
    @Override
    public final void onError(APIError error) {
        // A failure keeps the screen open even though LoginCallback has already saved the user and
        // token.
        App.Companion.showToast(activity.getString(R.string.err_msg_failed_fetch_referral));
        activity.dismissLoader();
    }
}
