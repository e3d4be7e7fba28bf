/*
 * Reads the map position selected in ShopHelper and returns its latitude and longitude as a new
 * LocationModel on each call.
 */
package app.warning2;

import com.melvotra.shop.data.LocationModel;
import com.google.android.gms.maps.model.LatLng;

import app.inapp.core.ShopHelper;

public final class CurrentLocationSource implements LocationSource {
    @Override
    public LocationModel getLocation() {
        LatLng location = ShopHelper.getSelectedLocation();
        return new LocationModel(location.latitude, location.longitude);
    }
}
