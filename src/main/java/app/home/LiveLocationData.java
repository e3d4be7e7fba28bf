/*
 * Exposes locations from a LocationProvider as LiveData. When observers become active it installs
 * a listener that sets each location as the current value, then starts the provider. When no
 * observer is active any more it stops the provider.
 */
package app.home;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.melvotra.shop.data.LocationModel;

public final class LiveLocationData extends LiveData<LocationModel> {
   public final LocationProvider provider;

   public LiveLocationData(LocationProvider liveLocationProvider) {
      this.provider = liveLocationProvider;
   }

   @Override
   @SuppressLint("MissingPermission")
   public final void onActive() {
      this.provider.setListener(new LocationListener() {
         @Override
         public final void onLocationChanged(LocationModel location) {
            LiveLocationData.this.setValue(location);
         }
      });
      this.provider.start();
   }

   @Override
   public final void onInactive() {
      this.provider.stop();
   }
}
