/*
 * One callback object that serves two roles, chosen by which interface method is called. As an
 * activity-result callback it holds a HomeFragment and refreshes the address title on RESULT_OK.
 * As a task success listener it holds a FusedLocationProvider and forwards the last known location
 * to that provider's listener.
 */
package app.home;

import android.app.Activity;
import android.location.Location;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melvotra.shop.data.LocationModel;
import com.melvotra.shop.home.HomeFragment;
import com.google.android.gms.tasks.OnSuccessListener;

// Shared callback; the owner's type depends on which of the interfaces is invoked.
public final class HomeFragmentCallbacks implements ActivityResultCallback<ActivityResult>, OnSuccessListener {
   public final Object owner;

   public HomeFragmentCallbacks(Object owner) {
      this.owner = owner;
   }

   @Override
   public final void onActivityResult(ActivityResult value) {
      HomeFragment fragment = (HomeFragment) this.owner;
      if (value.getResultCode() == Activity.RESULT_OK) {
         fragment.getHomeViewModel().updateAddressTitle();
      }
   }

   @Override
   public final void onSuccess(Object value) {
      FusedLocationProvider provider = (FusedLocationProvider) this.owner;
      Location location = (Location) value;
      // The last known location is null when none is available, and then nothing is delivered.
      if (location != null) {
         LocationListener listener = provider.listener;
         if (listener != null) {
            listener.onLocationChanged(new LocationModel(location.getLatitude(), location.getLongitude()));
         }
      }
   }
}
