/*
 * Wraps the fused location client as a LocationProvider. start() first delivers the last known
 * location through HomeFragmentCallbacks, then requests repeated updates with the shared request;
 * stop() removes those updates. Each location becomes a LocationModel handed to the one listener
 * set by setListener, and locations are dropped while no listener is set. The update callback that
 * start() registers and stop() removes is the one held by SingleLocationProvider, so both calls
 * see the same object.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import com.melvotra.shop.data.LocationModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public class FusedLocationProvider implements LocationProvider {
   public FusedLocationProviderClient locationClient;
   public LocationListener listener;

   /**
    * Shared by every instance: updates about every 10 s, never faster than every 5 s, at priority
    * 100, the library's high-accuracy value.
    */
   public static final LocationRequest locationRequest;

   public FusedLocationProvider(Context context) {
      this.locationClient = LocationServices.getFusedLocationProviderClient(context);
      // This callback is created but not kept; updates go through the subclass's callback.
      new LocationCallback() {
         @Override
         public final void onLocationResult(LocationResult result) {
            if (result != null) {
               for (Location location : result.getLocations()) {
                  LocationListener listener = FusedLocationProvider.this.listener;
                  if (listener != null) {
                     listener.onLocationChanged(new LocationModel(location.getLatitude(), location.getLongitude()));
                  }
               }

            }
         }
      };
   }

   @Override
   @SuppressLint("MissingPermission")
   public final void start() {
      this.locationClient.getLastLocation().addOnSuccessListener(new HomeFragmentCallbacks(this));
      this.locationClient.requestLocationUpdates(locationRequest, ((SingleLocationProvider) this).locationCallback, null);
   }

   @Override
   public final void stop() {
      this.locationClient.removeLocationUpdates(((SingleLocationProvider) this).locationCallback);
   }

   @Override
   public final void setListener(LocationListener listener) {
      this.listener = listener;
   }

   static {
      LocationRequest request = LocationRequest.create();
      request.setInterval(10000L);
      request.setFastestInterval(5000L);
      request.setPriority(100);
      locationRequest = request;
   }
}
