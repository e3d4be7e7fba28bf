/*
 * Function object that takes a LatLng and passes it, with its fragment, to the static
 * AddressSelectionFragment.selectLocation, returning Unit.
 */
package app.address.tasks;

import com.melvotra.shop.address.AddressSelectionFragment;
import com.google.android.gms.maps.model.LatLng;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LatLngSelectionHandler extends Lambda implements Function1 {
   public final AddressSelectionFragment fragment;

   public LatLngSelectionHandler(AddressSelectionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object result) {
      // The cast throws ClassCastException for any argument that is not a LatLng; a null is passed
      // through to selectLocation.
      LatLng latLng = (LatLng) result;
      AddressSelectionFragment.selectLocation(this.fragment, latLng);
      return Unit.INSTANCE;
   }
}
