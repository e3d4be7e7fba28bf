/*
 * Handles a variant choice coming back from the variant sheet. If the chosen variant's quantity
 * passes the hasItems check, or isVariantClicked is set, that variant becomes the group's default.
 * In every case the adapter row at the reported position is notified so it rebinds.
 */
package app.products.collection;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.products.collection.ProductCollectionFragment;

import extensions.NumberExtensionsKt;


import app.home.ProductListAdapter;



import app.variants.VariantSelectedModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class VariantSelectedAction extends Lambda implements Function1 {
    public final ProductCollectionFragment this$0;

    public VariantSelectedAction(ProductCollectionFragment productCollectionFragment) {
        super(1);
        this.this$0 = productCollectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VariantSelectedModel variantSelectedModel = (VariantSelectedModel) obj;
        RecyclerView.Adapter adapter;
        Intrinsics.checkNotNullParameter(variantSelectedModel, "variantSelectedModel");
        // If both conditions are false, the group's default stays as it was.
        if (NumberExtensionsKt.hasItems(variantSelectedModel.variantChosen.getQuantity()) || variantSelectedModel.isVariantClicked) {
            // Changes the group object in place. The notification below makes the row rebind and
            // pick up the new default.
            variantSelectedModel.originalProductGroup.setDefault(variantSelectedModel.variantChosen);
            adapter = this.this$0.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(variantSelectedModel.position);
            }
        } else {
            ProductListAdapter productListAdapter = this.this$0.adapter;
            if (productListAdapter != null) {
                // The row is still notified, so it rebinds with the unchanged default.
                productListAdapter.notifyItemChanged(variantSelectedModel.position);
            }
        }
        return Unit.INSTANCE;
    }
}
