/*
 * Gives RecyclerView's DiffUtil identity and content checks for three item types, chosen by the
 * variant fixed at construction: 0 for UserAddress, 1 for HelpMenuItem, any other value for
 * Category. DiffUtil first asks areItemsTheSame whether two entries are the same row, then asks
 * areContentsTheSame whether that row must be rebound. Each branch casts both arguments to its own
 * type, so a variant that does not match the list's items throws ClassCastException on the first
 * comparison.
 */
package app.address.tasks;

import androidx.recyclerview.widget.DiffUtil;

import app.help.complaint.HelpMenuItem;
import com.melvotra.shop.data.Category;
import com.melvotra.shop.data.UserAddress;

import kotlin.jvm.internal.Intrinsics;

public final class AddressDiffCallback extends DiffUtil.ItemCallback {
   public final int variant;

   public AddressDiffCallback(int variant) {
      super();
      this.variant = variant;
   }

   /**
    * Addresses count as unchanged when latitude and longitude are exactly equal by ==, so an
    * address whose other fields change at the same coordinates is not rebound. Help items and
    * categories compare with full equals.
    */
   @Override
   public final boolean areContentsTheSame(Object oldObject, Object newObject) {
      switch (this.variant) {
      case 0: {
         UserAddress oldAddress = (UserAddress) oldObject;
         UserAddress newAddress = (UserAddress) newObject;
         Intrinsics.checkNotNullParameter(oldAddress, "oldItem");
         Intrinsics.checkNotNullParameter(newAddress, "newItem");
         return oldAddress.getLatitude() == newAddress.getLatitude() && oldAddress.getLongitude() == newAddress.getLongitude();
      }
      case 1: {
         HelpMenuItem oldMenuItem = (HelpMenuItem) oldObject;
         HelpMenuItem newMenuItem = (HelpMenuItem) newObject;
         Intrinsics.checkNotNullParameter(oldMenuItem, "oldItem");
         Intrinsics.checkNotNullParameter(newMenuItem, "newItem");
         return Intrinsics.areEqual(oldMenuItem, newMenuItem);
      }
      default: {
         Category oldCategory = (Category) oldObject;
         Category newCategory = (Category) newObject;
         Intrinsics.checkNotNullParameter(oldCategory, "oldItem");
         Intrinsics.checkNotNullParameter(newCategory, "newItem");
         return Intrinsics.areEqual(oldCategory, newCategory);
      }
      }
   }

   /**
    * Addresses match by full equals, help items by name and categories by id. For example, two
    * categories with id 5 but different names are the same row with changed contents, so DiffUtil
    * updates that row in place instead of removing it and inserting a new one.
    */
   @Override
   public final boolean areItemsTheSame(Object oldObject, Object newObject) {
      switch (this.variant) {
      case 0: {
         UserAddress oldAddress = (UserAddress) oldObject;
         UserAddress newAddress = (UserAddress) newObject;
         Intrinsics.checkNotNullParameter(oldAddress, "oldItem");
         Intrinsics.checkNotNullParameter(newAddress, "newItem");
         return Intrinsics.areEqual(oldAddress, newAddress);
      }
      case 1: {
         HelpMenuItem oldMenuItem = (HelpMenuItem) oldObject;
         HelpMenuItem newMenuItem = (HelpMenuItem) newObject;
         Intrinsics.checkNotNullParameter(oldMenuItem, "oldItem");
         Intrinsics.checkNotNullParameter(newMenuItem, "newItem");
         return Intrinsics.areEqual(oldMenuItem.name, newMenuItem.name);
      }
      default: {
         Category oldCategory = (Category) oldObject;
         Category newCategory = (Category) newObject;
         Intrinsics.checkNotNullParameter(oldCategory, "oldItem");
         Intrinsics.checkNotNullParameter(newCategory, "newItem");
         return oldCategory.getId() == newCategory.getId();
      }
      }
   }
}
