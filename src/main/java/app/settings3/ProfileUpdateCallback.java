/*
 * API callback for a profile update made from the legacy edit screen. On a success that carries a
 * customer, it copies the customer into the stored user and shows a confirmation toast. If the
 * response or its body is null, it shows a re-login toast instead. Both success paths then dismiss
 * the loader and finish the activity. An error only dismisses the loader and shows the error
 * message, so the activity stays open.
 */
package app.settings3;

import android.support.v4.media.ApiCallback;

import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.data.Customer;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.ui.settings.ProfileEditLegacyActivity;

import app.inapp.core.ShopHelper;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Response;

public final class ProfileUpdateCallback extends ApiCallback<Customer> {
    public final ProfileEditLegacyActivity activity;

    public ProfileUpdateCallback(ProfileEditLegacyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  // android.support.v4.media.ApiCallback
    public final void onError(APIError error) {
        this.activity.dismissLoader();
        App.Companion helper = App.Companion;
        App.Companion.showToast(error.getMessage());
    }

    @Override  // android.support.v4.media.ApiCallback
    public final void onSuccess(Call<Customer> call, Response<Customer> response) {
        Customer customer;
        Unit result;
        // A null response and a null body both leave result null, so both take the re-login
        // branch.
        if(response != null && (customer = response.body()) != null) {
            ProfileEditLegacyActivity current = this.activity;
            ShopHelper.updateUserFromCustomer(customer);
            App.Companion helper = App.Companion;
            App.Companion.showToast(current.getString(R.string.msg_profile_update_success));
            result = Unit.INSTANCE;
        }
        else {
            result = null;
        }
        // Here null result means no customer arrived, so the stored user is left unchanged.
        if(result == null) {
            ProfileEditLegacyActivity current = this.activity;
            App.Companion helper = App.Companion;
            App.Companion.showToast(current.getString(R.string.msg_profile_update_relogin));
        }
        // Runs after either branch, so any completed call closes the loader and then the screen.
        this.activity.dismissLoader();
        this.activity.finish();
    }
}
