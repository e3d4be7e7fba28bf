package app.address.tasks;

import android.content.Intent;

import com.melvotra.shop.address.AddressSelectionFragment;
import com.melvotra.shop.ui.address.AddressesActivity;

public final class AddressesNavigator extends sm.k_2 implements rm.l_2 {
   public final AddressSelectionFragment fragment;

   public AddressesNavigator(AddressSelectionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object unit) {
      // Launching through addressesLauncher returns the chosen result to the fragment.
      this.fragment.addressesLauncher.a(new Intent(this.fragment.getActivity(), AddressesActivity.class));
      return gm.n_2.a;
   }
}
