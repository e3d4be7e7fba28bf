package app.home;

import android.database.Cursor;
import android.location.Location;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.melvotra.shop.data.LocationModel;
import com.melvotra.shop.home.HomeFragment;
import com.google.android.gms.tasks.OnSuccessListener;

// Shared callback; the owner's type depends on which of the interfaces is invoked.
public final class HomeFragmentCallbacks implements ActivityResultCallback, OnSuccessListener, ab.b_2.a_2, za.u_2.a_2 {
   /**
    * The concrete type of owner must match the interface being invoked, or the cast throws.
    */
   public final Object owner;

   public HomeFragmentCallbacks(Object owner) {
      this.owner = owner;
   }

   @Override
   public final Object apply(Object value) {
      za.u_2 store = (za.u_2) this.owner;
      Cursor cursor = (Cursor) value;
      // Reads column 0 as an int and column 1 as a string for every row, leaving the cursor at its
      // end.
      while (cursor.moveToNext()) {
         int intValue = cursor.getInt(0);
         String stringValue = cursor.getString(1);
         store.a(intValue, va.c_2.a_2.MESSAGE_TOO_OLD, stringValue);
      }
      return null;
   }

   @Override
   public final Object execute() {
      // Delegates straight to the owner's c().
      return ((za.c_2) this.owner).c();
   }

   @Override
   public final void onActivityResult(Object value) {
      HomeFragment fragment = (HomeFragment) this.owner;
      ActivityResult result = (ActivityResult) value;
      // -1 is Activity.RESULT_OK
      if (result.getResultCode() == -1) {
         fragment.getHomeViewModel().updateAddressTitle();
      }
   }

   @Override
   public final void onSuccess(Object value) {
      // The last known location may be null. That case, and a null listener, are ignored.
      FusedLocationProvider provider = (FusedLocationProvider) this.owner;
      Location location = (Location) value;
      if (location != null) {
         LocationListener listener = provider.listener;
         if (listener != null) {
            listener.onLocationChanged(new LocationModel(location.getLatitude(), location.getLongitude()));
         }
      }
   }
}
