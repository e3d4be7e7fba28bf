/*
 * Adds in-place product updates to the shared product list adapter for ProductUIModel rows.
 * updateProduct finds the row whose product group contains the product, sets that product as the
 * group's default, and notifies only that row so only it is rebound.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.home.ProductUIModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public abstract class ProductListAdapter<R extends RecyclerView.ViewHolder> extends app.product.base.ProductListAdapter<R, ProductUIModel> {

    public final void updateProduct(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        ArrayList arrayList = this.items;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        Iterator it = arrayList.iterator();
        int i = 0;
        // Finds the row whose default product or one of its variations has the product's id
        search:
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            Object next = it.next();
            int nextIndex = i + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ProductGroup group = ((ProductUIModel) next).getBackingObject();
            if (group.getDefault().getId() == product.getId()) {
                break;
            }
            for (Product variation : group.getVariations()) {
                if (variation.getId() == product.getId()) {
                    // The labelled break leaves the outer loop with i still at the matching row;
                    // with rows A (default 5, variations 5 and 6) and B (default 7), product 6
                    // stops at i = 0.
                    break search;
                }
            }
            i = nextIndex;
        }
        // -1 means no row holds the product, and nothing changes.
        if (i != -1) {
            ProductUIModel productUIModel = getItem(i);
            if (productUIModel != null) {
                Objects.requireNonNull(productUIModel.getBackingObject());
                productUIModel.getBackingObject().setDefault(product);
                boolean inRange = false;
                // notifyItemChanged is only sent for an index below getItemCount, so the adapter
                // is never told about a row it does not report.
                if (i >= 0 && i < getItemCount()) {
                    inRange = true;
                }
                if (inRange) {
                    this.items.set(i, productUIModel);
                    notifyItemChanged(i);
                }
            }
        }
    }
}
