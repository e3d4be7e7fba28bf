/*
 * One-argument function object that ignores its argument. It hands an Intent for
 * AddressesActivity, built on the fragment's activity, to the fragment's addressesLauncher and
 * returns Unit.
 */
package app.address.tasks;

import android.content.Intent;

import com.melvotra.shop.address.AddressSelectionFragment;
import com.melvotra.shop.ui.address.AddressesActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AddressesNavigator extends Lambda implements Function1 {
   public final AddressSelectionFragment fragment;

   public AddressesNavigator(AddressSelectionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object unit) {
      this.fragment.addressesLauncher.a(new Intent(this.fragment.getActivity(), AddressesActivity.class));
      return Unit.INSTANCE;
   }
}
