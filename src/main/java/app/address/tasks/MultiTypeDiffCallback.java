/*
 * Lets one DiffUtil item callback compare three kinds of list items, chosen by the type given at
 * construction: place results, invoice items or products. Each method casts both items to the
 * chosen kind, so items of another kind fail with a ClassCastException.
 */
package app.address.tasks;

import app.invoice.InvoiceListItem;
import com.melvotra.shop.data.PlaceModel;
import com.melvotra.shop.data.Product;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
  // 0: places, 1: invoice items, anything else: products.
  public final int type;

  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    switch (type) {
      case 0:{
        PlaceModel oldItem2 = (PlaceModel) oldItem;
        PlaceModel newItem2 = (PlaceModel) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        return Intrinsics.areEqual(oldItem2.getPlaceId(), newItem2.getPlaceId());
      }
      case 1:{
        InvoiceListItem oldItem2 = (InvoiceListItem) oldItem;
        InvoiceListItem newItem2 = (InvoiceListItem) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        // Because identity is full equality, DiffUtil sees an invoice item whose fields change as
        // one removal plus one insertion, not as an in-place change.
        return Intrinsics.areEqual(oldItem2, newItem2);
      }
      default:{
        Product oldItem2 = (Product) oldItem;
        Product newItem2 = (Product) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        return oldItem2.getProductId() == newItem2.getProductId();
      }
    }
  }

  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    switch (type) {
      case 0:{
        PlaceModel oldItem2 = (PlaceModel) oldItem;
        PlaceModel newItem2 = (PlaceModel) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        return Intrinsics.areEqual(oldItem2, newItem2);
      }
      case 1:{
        InvoiceListItem oldItem2 = (InvoiceListItem) oldItem;
        InvoiceListItem newItem2 = (InvoiceListItem) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        return oldItem2.equals(newItem2);
      }
      default:{
        Product oldItem2 = (Product) oldItem;
        Product newItem2 = (Product) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        return Intrinsics.areEqual(oldItem2, newItem2);
      }
    }
  }

  public MultiTypeDiffCallback(int type) {
    super();
    this.type = type;
  }
}
