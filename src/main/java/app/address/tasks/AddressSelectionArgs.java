/*
 * Navigation arguments for the address selection screen, holding an optional array of prescription
 * URLs that fromBundle reads from a Bundle. Equality, hashing and toString use only
 * prescriptionUrls. Two instances that differ only in isDestinationLogin or destinationId
 * therefore compare equal and hash alike.
 */
package app.address.tasks;

import android.os.Bundle;

import java.util.Arrays;

import app.rewards.ui.ViewStateHelper;
import nav.BundleArgs;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class AddressSelectionArgs implements NavArgs {
   /**
    * Null both from the no-argument constructor and when the bundle has no "prescription_urls"
    * entry.
    */
   public final String[] prescriptionUrls;
   /**
    * Read by AddressSelectionFragment's CheckoutNavigator (forward to checkout after login, else
    * hand the address back and pop to destinationId). No navigation into the screen sets them yet.
    */
   public boolean isDestinationLogin;
   public int destinationId;

   public AddressSelectionArgs() {
      this.prescriptionUrls = null;
   }

   public AddressSelectionArgs(String[] prescriptionUrls) {
      this.prescriptionUrls = prescriptionUrls;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddressSelectionArgs)) {
         return false;
      } else {
         AddressSelectionArgs args = (AddressSelectionArgs) other;
         // Arrays.equals compares element by element and counts two null arrays as equal.
         return Arrays.equals(this.prescriptionUrls, args.prescriptionUrls);
      }
   }

   @Override
   public final int hashCode() {
      String[] urls = this.prescriptionUrls;
      // Arrays.hashCode also returns 0 for a null array, so the explicit check gives the same
      // result.
      return urls == null ? 0 : Arrays.hashCode(urls);
   }

   @Override
   public final String toString() {
      return new StringBuilder("AddressSelectionFragmentArgs(prescriptionUrls=")
            .append(Arrays.toString(this.prescriptionUrls)).append(')').toString();
   }

   public static final AddressSelectionArgs fromBundle(Bundle bundle) {
      // The key is checked first, and a missing key leaves the array null.
      String[] urls = BundleArgs.containsArg(bundle, "bundle", AddressSelectionArgs.class, "prescription_urls")
            ? bundle.getStringArray("prescription_urls") : null;
      return new AddressSelectionArgs(urls);
   }
}
