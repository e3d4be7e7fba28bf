/*
 * Navigation action to a vendor's products destination that carries the vendor id and name as
 * bundle arguments. The no-argument form gives id 0 and an empty name, and equality compares both
 * fields.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

import java.util.Objects;

public final class ToVendorProductsAction implements NavDirections {
   public final long vendorId;
   public final String vendorName;

   public ToVendorProductsAction() {
      this.vendorId = 0L;
      this.vendorName = "";
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActionToVendorProductsFragment(vendorId=");
      builder.append(this.vendorId).append(", vendorName=");
      return builder.append(this.vendorName).append(')').toString();
   }

   public ToVendorProductsAction(long vendorId, String vendorName) {
      this.vendorId = vendorId;
      this.vendorName = vendorName;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putLong("vendorId", this.vendorId);
      bundle.putString("vendorName", this.vendorName);
      return bundle;
   }

   @Override
   public final int getActionId() {
      return R.id.action_to_vendorProductsFragment;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToVendorProductsAction)) {
         return false;
      } else {
         // Ids are compared first, and the name comparison accepts nulls.
         ToVendorProductsAction action = (ToVendorProductsAction)other;
         if (this.vendorId != action.vendorId) {
            return false;
         } else {
            return Objects.equals(this.vendorName, action.vendorName);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is nameHash + idHash·31, combining the fields in the reverse order of the other
      // actions. For id 1 and name "a" it is 97 + 31 = 128.
      return this.vendorName.hashCode() + (int) (this.vendorId ^ this.vendorId >>> 32) * 31;
   }
}
