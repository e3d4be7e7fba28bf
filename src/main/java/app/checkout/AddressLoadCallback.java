/*
 * Callback run with a list whose contents are ignored. When the activity has no last location it
 * centres the map on the stored selected location, then shows the loader and requests the user's
 * saved addresses, handing the reply to SavedAddressesCallback.
 */
package app.checkout;

import app.inapp.core.ShopHelper;
import app.network.ApiProvider;
import app.network.ApiService;
import app.warning2.TextProvider;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressLoadCallback extends Lambda implements Function1 {
    public final AddressSelectionActivity activity;

    @Override
    public final Object invoke(Object obj) {
        invoke((List<?>) obj);
        return Unit.INSTANCE;
    }

    public AddressLoadCallback(AddressSelectionActivity addressSelectionActivity) {
        super(1);
        this.activity = addressSelectionActivity;
    }

    public final void invoke(List<?> list) {
        LatLng selectedLocation = ShopHelper.getSelectedLocation();
        // The camera moves only while no last location exists. A stored latitude of exactly 0.0
        // counts as no location and is skipped; otherwise moveCameraTo gets the fixed third
        // argument 18.0f.
        if (this.activity.lastLocation == null) {
            double latitude = selectedLocation.latitude;
            if (latitude != 0.0d) {
                this.activity.moveCameraTo(latitude, selectedLocation.longitude, 18.0f);
            }
        }
        AddressSelectionActivity addressSelectionActivity = this.activity;
        addressSelectionActivity.showLoader();
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        ApiService api = apiProvider.getApi();
        // The authorization comes from the activity's viewModel field. If that field was never
        // set, Kotlin's uninitialized-property exception is thrown and no request is sent.
        TextProvider textProvider = this.activity.viewModel;
        if (textProvider != null) {
            api.getAddresses(textProvider.getAuthorization()).enqueue(new SavedAddressesCallback(this.activity));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authDependency");
        throw null;
    }
}
