/*
 * Callback that receives each new location as a LocationModel.
 */
package app.home;

import com.melvotra.shop.data.LocationModel;

public interface LocationListener {
   void onLocationChanged(LocationModel location);
}
