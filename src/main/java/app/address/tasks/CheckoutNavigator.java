/*
 * Function object invoked with the chosen UserAddress. It packs the address under
 * "SELECTED_ADDRESS", together with the screen's prescription URLs, into a Bundle and starts
 * CheckoutActivity through the fragment's checkoutLauncher. The URLs come from the fragment's
 * navigation args, so whatever the screen was opened with reaches checkout unchanged.
 */
package app.address.tasks;

import android.content.Intent;
import android.os.Bundle;

import com.melvotra.shop.address.AddressSelectionFragment;
import com.melvotra.shop.data.UserAddress;
import com.melvotra.shop.ui.checkout.CheckoutActivity;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CheckoutNavigator extends Lambda implements Function1 {
   public final AddressSelectionFragment fragment;

   public CheckoutNavigator(AddressSelectionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object result) {
      UserAddress address = (UserAddress) result;
      Bundle bundle = new Bundle();
      AddressSelectionFragment fragment = this.fragment;
      bundle.putSerializable("SELECTED_ADDRESS", address);
      // A String array is Serializable. A null array is stored under the key with a null value, so
      // the key is always present in the extras.
      bundle.putSerializable("prescription_urls", (Serializable) ((AddressSelectionArgs) fragment.args.getValue()).prescriptionUrls);
      Intent intent = new Intent(this.fragment.getContext(), CheckoutActivity.class);
      intent.putExtras(bundle);
      this.fragment.checkoutLauncher.a(intent);
      return Unit.INSTANCE;
   }
}
