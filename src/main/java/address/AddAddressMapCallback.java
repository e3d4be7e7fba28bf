/*
 * Positions the map camera for the add-address screen when the callback is invoked with a list,
 * which it does not use. It chooses among the activity's selected location, the helper's saved
 * location and the activity's last location.
 */
package address;

import com.melvotra.shop.ui.address.AddAddressActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import app.inapp.core.ShopHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;


public final class AddAddressMapCallback extends Lambda implements Function1 {
    public final AddAddressActivity activity;

    public AddAddressMapCallback(AddAddressActivity addAddressActivity) {
        super(1);
        this.activity = addAddressActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        StringBuilder builder = new StringBuilder("test");
        builder.append(this.activity.lastLocation);
        Intrinsics.checkNotNullParameter(builder.toString(), "message");
        LatLng currentLocation = ShopHelper.getSelectedLocation();
        AddAddressActivity addAddressActivity = this.activity;
        LatLng latLng = addAddressActivity.selectedLocation;
        // With no selected location the camera does not move, even if a last location exists.
        if (latLng != null) {
            // When editing an existing address, the camera zooms straight to it at level 18.
            if (addAddressActivity.isEdit) {
                addAddressActivity.moveCameraTo(latLng.latitude, latLng.longitude, 18.0f);
            } else if (addAddressActivity.lastLocation == null) {
                double d = currentLocation.latitude;
                // A latitude of exactly zero counts as no saved location. For example, a saved
                // point at (0.0, 31.2) falls through to moveToLastLocation().
                if (!(d == 0.0d)) {
                    addAddressActivity.moveCameraTo(d, currentLocation.longitude, 18.0f);
                } else {
                    addAddressActivity.moveToLastLocation();
                }
            } else {
                addAddressActivity.moveToLastLocation();
            }
        }
        return Unit.INSTANCE;
    }
}
