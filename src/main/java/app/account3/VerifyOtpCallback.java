/*
 * Handles OTP verification for VerifyPinActivity and starts login when it passes. A body code of
 * 400 counts as a failed check: the message is shown and an OTP_EXPIRED or OTP_FAILED event is
 * tracked, and a plain failure also clears the session or shows the splash depending on the flow.
 * Any other code tracks success, marks the phone as verified in app preferences and logs in with
 * the stored phone number and password, passing the result to LoginCallback.
 */
package app.account3;

import android.support.v4.media.ApiCallback;

import app.analytics.ShopView;
import app.inapp.core.ShopHelper;
import app.network.ApiProvider;
import app.network.ApiService;

import com.melvotra.shop.App;
import com.melvotra.shop.data.OTPModel;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.request.LoginRequest;
import com.melvotra.shop.ui.auth.VerifyPinActivity;

import kotlin.text.StringsKt;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;


public final class VerifyOtpCallback extends ApiCallback<OTPModel> {
    public final VerifyPinActivity activity;

    public VerifyOtpCallback(VerifyPinActivity activity) {
        this.activity = activity;
    }

    // Successful response
    @Override
    public final void onSuccess(Call<OTPModel> call, Response<OTPModel> response) {
        activity.dismissLoader();
        Intrinsics.checkNotNull(response);
        OTPModel model = response.body();
        Intrinsics.checkNotNull(model);
        if (model.getCode() == 400) {
            App.Companion.showToast(model.getMessage());
            boolean expired = false;
            // The match is case-sensitive because ignoreCase is false: a message containing
            // "expired" matches, but "Expired" does not.
            if (model.getMessage() != null && StringsKt.contains(model.getMessage(), "expire", false)) {
                expired = true;
            }
            if (expired) {
                ShopView.ShopViewDefaults.trackScreen$default(activity.getShopView(), "OTP_EXPIRED", false, false, false, null, 30, null);
            } else {
                ShopView.ShopViewDefaults.trackScreen$default(activity.getShopView(), "OTP_FAILED", false, false, false, null, 30, null);
                // An expired code skips this branch, so the session and the screen are left as
                // they are.
                if (!VerifyPinActivity.Companion.isLoginFlow()) {
                    activity.getShopView().clearSession();
                } else {
                    activity.getShopView().showSplash();
                }
            }
            return;
        }
        ShopView.ShopViewDefaults.trackScreen$default(activity.getShopView(), "OTP_SUCCESSFUL", false, false, false, null, 30, null);
        if (!VerifyPinActivity.Companion.isLoginFlow()) {
            activity.getShopView().refreshList();
        } else {
            activity.getShopView().showRetry();
        }
        App.Companion.showToast("OTP verified successfully");
        ShopHelper.getAppPreferences().edit().putBoolean("KEY_PHONE_NUMBER_VERIFIED", true).apply();
        VerifyPinActivity verifyPinActivity = activity;
        Objects.requireNonNull(verifyPinActivity);
        // The stored phone number is passed twice, as the first and last constructor arguments,
        // with a null fifth argument.
        LoginRequest loginRequest = new LoginRequest(VerifyPinActivity.Companion.getUserPhoneNumber(), VerifyPinActivity.Companion.getUserPassword(),
                ShopHelper.getDeviceToken(), "android", (String) null, VerifyPinActivity.Companion.getUserPhoneNumber());
        ApiService service = ApiProvider.INSTANCE.getApi();
        // This login result goes to LoginCallback, which continues the chain through
        // ReferralCallback.
        service.login("" + ShopHelper.getAdId(), loginRequest).enqueue(new LoginCallback(verifyPinActivity));
    }

    // Failed request
    @Override
    public final void onError(APIError error) {
        activity.dismissLoader();
        App.Companion.showToast(new StringBuilder("Failed to verify OTP (").append(error.getMessage()).append(')').toString());
    }
}
