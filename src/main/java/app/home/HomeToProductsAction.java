/*
 * Immutable navigation action from home to the products destination. It carries three long ids and
 * two slugs as bundle arguments under keys named after the fields. The no-argument constructor
 * gives zero ids and the literal string "null" for both slugs. equals compares all five fields,
 * with null-tolerant slug checks, and hashCode combines the same five fields, so equal actions
 * hash equally.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

import java.util.Objects;

public final class HomeToProductsAction implements NavDirections {
   public final long l1CategoryId;
   public final long l2CategoryId;
   public final long bannerEntityId;
   public final String slugL1;
   public final String slugL2;

   public HomeToProductsAction() {
      this.l1CategoryId = 0L;
      this.l2CategoryId = 0L;
      this.bannerEntityId = 0L;
      this.slugL1 = "null";
      this.slugL2 = "null";
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActionHomeFragmentToProductsFragment(l1CategoryId=");
      builder.append(this.l1CategoryId).append(", l2CategoryId=");
      builder.append(this.l2CategoryId).append(", bannerEntityId=");
      builder.append(this.bannerEntityId).append(", slugL1=");
      builder.append(this.slugL1).append(", slugL2=");
      return builder.append(this.slugL2).append(')').toString();
   }

   public HomeToProductsAction(long l1CategoryId, long l2CategoryId, long bannerEntityId, String slugL1, String slugL2) {
      this.l1CategoryId = l1CategoryId;
      this.l2CategoryId = l2CategoryId;
      this.bannerEntityId = bannerEntityId;
      this.slugL1 = slugL1;
      this.slugL2 = slugL2;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putLong("l1CategoryId", this.l1CategoryId);
      bundle.putLong("l2CategoryId", this.l2CategoryId);
      bundle.putLong("bannerEntityId", this.bannerEntityId);
      bundle.putString("slugL1", this.slugL1);
      bundle.putString("slugL2", this.slugL2);
      return bundle;
   }

   @Override
   public final int getActionId() {
      return R.id.action_homeFragment_to_productsFragment;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeToProductsAction)) {
         return false;
      } else {
         HomeToProductsAction action = (HomeToProductsAction)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (this.l1CategoryId != action.l1CategoryId) {
            return false;
         } else if (this.l2CategoryId != action.l2CategoryId) {
            return false;
         } else if (this.bannerEntityId != action.bannerEntityId) {
            return false;
         } else if (!Objects.equals(this.slugL1, action.slugL1)) {
            return false;
         } else {
            return Objects.equals(this.slugL2, action.slugL2);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each long is folded to an int by XOR of its halves. The five parts are then combined in
      // field order with multiplier 31, and null slugs count as 0. For ids 1, 2, 3 and null slugs:
      // ((1·31+2)·31+3)·31 = 31806, then ·31 gives 985986, plus 0.
      int result = (((int) (this.l1CategoryId ^ this.l1CategoryId >>> 32) * 31
            + (int) (this.l2CategoryId ^ this.l2CategoryId >>> 32)) * 31
            + (int) (this.bannerEntityId ^ this.bannerEntityId >>> 32)) * 31
            + (this.slugL1 == null ? 0 : this.slugL1.hashCode());
      result = result * 31;
      return result + (this.slugL2 != null ? this.slugL2.hashCode() : 0);
   }
}
