/*
 * DiffUtil callback for Product lists: two items are the same row when their product ids are
 * equal, and unchanged when the objects are equal by equals, so a changed field under the same id
 * rebinds that row in place.
 */
package app.complaints.ui;

import com.melvotra.shop.data.Product;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDiffCallback extends DiffUtil.ItemCallback<Product> {

  @Override public boolean areItemsTheSame(Product oldItem, Product newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    return oldItem.getProductId() == newItem.getProductId();
  }

  @Override public boolean areContentsTheSame(Product oldItem, Product newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    return Intrinsics.areEqual(oldItem, newItem);
  }
}
