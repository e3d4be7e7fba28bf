/*
 * Response handler for the saved-address request started by AddressLoadCallback. On success it
 * hides the loader and searches the returned addresses for the first one whose distance from the
 * stored selected location is below 0.02. That address is selected, map picking is turned off and
 * the bindings refresh. With no match, or an empty or null body, it resets the address UI model
 * and centres the camera on the selected location. Errors hide the loader, are recorded to
 * Crashlytics and are shown as a toast.
 */
package app.checkout;

import app.inapp.core.ShopHelper;
import com.melvotra.shop.App;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.data.remote.APIError;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

public final class SavedAddressesCallback extends android.support.v4.media.ApiCallback<List<UserAddress>> {
    public final AddressSelectionActivity activity;

    public SavedAddressesCallback(AddressSelectionActivity addressSelectionActivity) {
        this.activity = addressSelectionActivity;
    }

    @Override
    public final void onSuccess(Call<List<UserAddress>> call, Response<List<UserAddress>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.activity.dismissLoader();
        LatLng selectedLocation = ShopHelper.getSelectedLocation();
        List<UserAddress> list = response.body();
        if (!(list == null || list.isEmpty())) {
            AddressSelectionActivity addressSelectionActivity = this.activity;
            Iterator<UserAddress> it = list.iterator();
            // The loop stops at the first match, so when two addresses are both within range the
            // earlier one in the list wins.
            while (true) {
                if (it.hasNext()) {
                    UserAddress next = it.next();
                    // A saved address close enough to the current location is selected directly
                    if (addressSelectionActivity.calculateDistance(selectedLocation, new LatLng(next.getLatitude(), next.getLongitude())) < 0.02d) {
                        AddressSelectionActivity addressSelectionActivity2 = this.activity;
                        addressSelectionActivity2.isPickingOnMap = false;
                        addressSelectionActivity2.selectAddress(next);
                        this.activity.refreshBindings();
                        return;
                    }
                } else {
                    break;
                }
            }
        }
        // Reached when nothing matched; an empty list, for example, skips the loop and lands here
        // directly.
        this.activity.getAddressUiModel().reset(new AddressSavedFlagHandler(this.activity));
        this.activity.moveCameraTo(selectedLocation.latitude, selectedLocation.longitude, 18.0f);
    }

    @Override
    public final void onError(APIError aPIError) {
        this.activity.dismissLoader();
        FirebaseCrashlytics.getInstance().recordException(new Exception(aPIError.getMessage()));
        App.Companion helper = App.Companion;
        // The toast text puts the error message in parentheses after the fixed prefix.
        App.Companion.showToast("Failed to fetch saved addresses (" + aPIError.getMessage() + ')');
    }
}
