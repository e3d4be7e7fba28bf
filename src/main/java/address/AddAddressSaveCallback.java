/*
 * Handles the server reply to an address save request from the add-address screen. Both outcomes
 * hide the loading indicator. An API error shows a toast with the error message, and any non-null
 * response passes the address to the activity's saveAddress.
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
import kotlin.jvm.internal.Intrinsics;


public final class AddAddressSaveCallback extends ApiCallback<BaseResponse> {
    public final AddAddressActivity activity;
    public final UserAddress address;

    @Override
    public final void onError(APIError error) {
        this.activity.hideLoading();
        // If getMessage() returns "timeout", the toast reads "Failed save address (timeout)".
        App.Companion.showToast(new StringBuilder("Failed save address (").append(error.getMessage()).append(')').toString());
    }

    @Override
    public final void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response) {
        // Any exception from hiding the loader or saving is caught here and produces no toast,
        // unlike onError.
        try {
            this.activity.hideLoading();
            if (response != null) {
                response.isSuccessful();
                this.activity.saveAddress(this.address);
            }
        } catch (Exception e) {
            Intrinsics.checkNotNullParameter(e.toString(), "message");
        }
    }

    public AddAddressSaveCallback(AddAddressActivity addAddressActivity, UserAddress userAddress) {
        this.activity = addAddressActivity;
        this.address = userAddress;
    }
}
