/*
 * DiffUtil callback for CartItemWrapper lists: two entries count as the same item when their
 * product ids match, and as unchanged when the wrappers are equal.
 */
package app.cart;

import androidx.recyclerview.widget.DiffUtil;

import com.melvotra.shop.data.Product;
import kotlin.jvm.internal.Intrinsics;

public final class CartItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        CartItemWrapper oldItem = (CartItemWrapper) obj;
        CartItemWrapper newItem = (CartItemWrapper) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        CartItemWrapper oldItem = (CartItemWrapper) obj;
        CartItemWrapper newItem = (CartItemWrapper) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Long newId = null;
        Product oldProduct = oldItem.product;
        // A wrapper with no product yields a null id, so two product-less wrappers count as the
        // same item; ids 7 and 7 match, 7 and null do not.
        Long oldId = oldProduct != null ? Long.valueOf(oldProduct.getId()) : null;
        Product newProduct = newItem.product;
        if (newProduct != null) {
            newId = Long.valueOf(newProduct.getId());
        }
        // areEqual uses equals on the boxed ids, so two separately boxed 1000L values still match
        // where == could fail.
        return Intrinsics.areEqual(oldId, newId);
    }
}
