package app.address.tasks;

import com.melvotra.shop.address.AddressSelectionFragment;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngSelectionHandler extends sm.k_2 implements rm.l_2 {
   public final AddressSelectionFragment fragment;

   public LatLngSelectionHandler(AddressSelectionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object result) {
      LatLng latLng = (LatLng) result;
      AddressSelectionFragment.selectLocation(this.fragment, latLng);
      return gm.n_2.a;
   }
}
