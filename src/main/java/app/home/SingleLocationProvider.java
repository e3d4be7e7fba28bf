/*
 * Fused location provider whose update callback removes itself after its first non-null result. A
 * started provider therefore delivers the last known location and then one batch of updates. This
 * class owns the callback that the base class's start() and stop() use.
 */
package app.home;

import android.content.Context;
import android.location.Location;

import com.melvotra.shop.data.LocationModel;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class SingleLocationProvider extends FusedLocationProvider {
   public SingleUpdateCallback locationCallback = new SingleUpdateCallback();

   public SingleLocationProvider(Context context) {
      super(context);
   }

   // Delivers the received locations, then stops further updates.
   public final class SingleUpdateCallback extends LocationCallback {
      public SingleUpdateCallback() {
      }

      @Override
      public final void onLocationResult(LocationResult result) {
         if (result != null) {
            for (Location location : result.getLocations()) {
               LocationListener listener = SingleLocationProvider.this.listener;
               if (listener != null) {
                  listener.onLocationChanged(new LocationModel(location.getLatitude(), location.getLongitude()));
               }
            }

            SingleLocationProvider provider = SingleLocationProvider.this;
            // Removal passes the same callback instance that was registered, which is what the
            // client matches on.
            provider.locationClient.removeLocationUpdates(provider.locationCallback);
         }
      }
   }
}
