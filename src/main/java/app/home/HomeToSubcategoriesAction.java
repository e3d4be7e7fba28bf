/*
 * Navigation action from home to the subcategories destination. It carries one category id,
 * defaulting to 0, as the long argument "l0CategoryId", and equality and hashing depend only on
 * that id.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

public final class HomeToSubcategoriesAction implements NavDirections {
   public final long l0CategoryId;

   public HomeToSubcategoriesAction() {
      this.l0CategoryId = 0L;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActionHomeFragmentToSubcategories(l0CategoryId=");
      return builder.append(this.l0CategoryId).append(')').toString();
   }

   public HomeToSubcategoriesAction(long l0CategoryId) {
      this.l0CategoryId = l0CategoryId;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putLong("l0CategoryId", this.l0CategoryId);
      return bundle;
   }

   @Override
   public final int getActionId() {
      return R.id.action_homeFragment_to_subcategories;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeToSubcategoriesAction)) {
         return false;
      } else {
         HomeToSubcategoriesAction action = (HomeToSubcategoriesAction)other;
         return this.l0CategoryId == action.l0CategoryId;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the long into an int by XORing its high half into its low half. For id 5 the result
      // is 5, and for 2^32 it is 1.
      return (int) (this.l0CategoryId ^ this.l0CategoryId >>> 32);
   }
}
