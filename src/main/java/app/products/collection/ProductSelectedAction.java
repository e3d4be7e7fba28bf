/*
 * Callback for an updated product on the collection screen. It refreshes that product in the list
 * adapter and closes the variant sheet if the sheet is showing. A null product does nothing.
 */
package app.products.collection;

import androidx.fragment.app.Fragment;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.products.collection.ProductCollectionFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


import app.home.ProductListAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;



public final class ProductSelectedAction extends Lambda implements Function1 {
    public final ProductCollectionFragment this$0;

    public ProductSelectedAction(ProductCollectionFragment productCollectionFragment) {
        super(1);
        this.this$0 = productCollectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        if (product != null) {
            ProductListAdapter productListAdapter = this.this$0.adapter;
            if (productListAdapter != null) {
                // Skipped while the fragment's adapter has not been set.
                productListAdapter.updateProduct(product);
            }
            Fragment fragment = this.this$0.productVariantDialog;
            // isAdded skips a sheet that was created but is not currently added to a fragment
            // manager.
            if (fragment != null && fragment.isAdded()) {
                BottomSheetDialogFragment sheet = this.this$0.productVariantDialog;
                if (sheet != null) {
                    // dismissAllowingStateLoss avoids the exception a plain dismiss throws if this
                    // runs after the fragment's state has been saved.
                    sheet.dismissAllowingStateLoss();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
