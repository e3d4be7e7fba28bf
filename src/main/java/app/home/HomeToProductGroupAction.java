/*
 * Immutable navigation action from home to the product-group destination. It carries the id, slug,
 * deep-link flag and variant index as bundle arguments under keys named after the fields. equals
 * and hashCode use all four fields, so actions with equal values compare and hash alike.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.melvotra.shop.R;

import java.util.Objects;

public final class HomeToProductGroupAction implements NavDirections {
   public final long id;
   public final String slug;
   public final boolean isDeepLink;
   public final int variantIndex;

   /**
    * Defaults are id 0, the literal string "null" as slug, no deep link and variant index 0.
    */
   public HomeToProductGroupAction() {
      this.id = 0L;
      this.slug = "null";
      this.isDeepLink = false;
      this.variantIndex = 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ActionHomeFragmentToProductGroupFrag(id=");
      builder.append(this.id).append(", slug=");
      builder.append(this.slug).append(", isDeepLink=");
      builder.append(this.isDeepLink).append(", variantIndex=");
      return builder.append(this.variantIndex).append(')').toString();
   }

   public HomeToProductGroupAction(long id, String slug, boolean isDeepLink, int variantIndex) {
      this.id = id;
      this.slug = slug;
      this.isDeepLink = isDeepLink;
      this.variantIndex = variantIndex;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putLong("id", this.id);
      bundle.putString("slug", this.slug);
      bundle.putBoolean("isDeepLink", this.isDeepLink);
      bundle.putInt("variantIndex", this.variantIndex);
      return bundle;
   }

   @Override
   public final int getActionId() {
      return R.id.action_homeFragment_to_productGroupFrag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeToProductGroupAction)) {
         return false;
      } else {
         HomeToProductGroupAction action = (HomeToProductGroupAction)other;
         if (this.id != action.id) {
            return false;
         } else if (!Objects.equals(this.slug, action.slug)) {
            return false;
         } else if (this.isDeepLink != action.isDeepLink) {
            return false;
         } else {
            return this.variantIndex == action.variantIndex;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is ((idHash·31 + slugHash)·31 + deepLink)·31 + variantIndex. idHash XORs the
      // long's high half into its low half, and a null slug counts as 0. For id 1, a null slug,
      // false and 0 it is ((1·31+0)·31+0)·31 = 29791.
      int result = ((int) (this.id ^ this.id >>> 32) * 31 + (this.slug == null ? 0 : this.slug.hashCode())) * 31;
      int deepLink = this.isDeepLink ? 1 : 0;
      return (result + deepLink) * 31 + this.variantIndex;
   }
}
