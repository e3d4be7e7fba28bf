/*
 * Function object that ignores its argument, asks the fragment's locationPermissionLauncher for
 * ACCESS_FINE_LOCATION, and returns Unit.
 */
package app.address.tasks;

import com.melvotra.shop.address.AddressSelectionFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LocationPermissionRequester extends Lambda implements Function1 {
   public final AddressSelectionFragment fragment;

   public LocationPermissionRequester(AddressSelectionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object unit) {
      // Only fine location is requested; coarse location is not asked for on its own.
      this.fragment.locationPermissionLauncher.a("android.permission.ACCESS_FINE_LOCATION");
      return Unit.INSTANCE;
   }
}
