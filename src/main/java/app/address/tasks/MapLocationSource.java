/*
 * Gets and sets a single map position as a Google Maps LatLng.
 */
package app.address.tasks;

import com.google.android.gms.maps.model.LatLng;

public interface MapLocationSource {
   LatLng getLocation();

   void setLocation(LatLng location);
}
