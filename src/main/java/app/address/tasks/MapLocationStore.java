/*
 * MapLocationSource backed by ShopHelper. getLocation reads the same selected location that
 * UserAddressStore uses to build its current address, and setLocation stores a LatLng through
 * saveLatLng.
 */
package app.address.tasks;

import app.inapp.core.ShopHelper;
import com.google.android.gms.maps.model.LatLng;

public final class MapLocationStore implements MapLocationSource {
   @Override
   public final LatLng getLocation() {
      return ShopHelper.getSelectedLocation();
   }

   @Override
   public final void setLocation(LatLng latLng) {
      ShopHelper.saveLatLng(latLng);
   }
}
