/*
 * Handles the server reply to an address save the same way as the plain save callback. After a
 * non-null response it also logs two screen events through the activity's event logger. An API
 * error hides the loader and toasts the error message.
 */
package address;

import android.support.v4.media.ApiCallback;

import com.melvotra.shop.App;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.data.remote.response.BaseResponse;
import com.melvotra.shop.ui.address.AddAddressActivity;

import retrofit2.Call;
import retrofit2.Response;

import app.analytics.ShopView;
import kotlin.jvm.internal.Intrinsics;


public final class AddAddressTrackingCallback extends ApiCallback<BaseResponse> {
    public final AddAddressActivity activity;
    public final UserAddress address;

    @Override
    public final void onError(APIError error) {
        this.activity.hideLoading();
        App.Companion.showToast(new StringBuilder("Failed save address (").append(error.getMessage()).append(')').toString());
    }

    @Override
    public final void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
        try {
            this.activity.hideLoading();
            if (response != null) {
                response.isSuccessful();
                AddAddressActivity addAddressActivity = this.activity;
                // The address is saved before any event is logged, so a logging exception caught
                // below does not undo the save.
                addAddressActivity.saveAddress(this.address);
                // The two calls pass the same trailing arguments. They differ only in the event
                // name and in which of the two leading booleans is true.
                ShopView.ShopViewDefaults.trackScreen$default(addAddressActivity.getEventLogger(), "CD_SAVED_ADDRESS", true, false, false, null, 24, null);
                ShopView.ShopViewDefaults.trackScreen$default(addAddressActivity.getEventLogger(), "SAVED_ADDRESS", false, true, false, null, 24, null);
            }
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(e.toString(), "message");
        }
    }

    public AddAddressTrackingCallback(AddAddressActivity addAddressActivity, UserAddress userAddress) {
        this.activity = addAddressActivity;
        this.address = userAddress;
    }
}
