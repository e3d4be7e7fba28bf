package app.products.collection;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.products.collection.ProductCollectionFragment;

import common.StockUtils;

import gm.n_2;

import home.ProductListAdapter;

import rm.l_2;

import app.core.i_2;
import app.core.k_2;

import app.variants.VariantSelectedModel;

/**
 * Makes the chosen variant the group's default when allowed, and redraws that row.
 */
public final class VariantSelectedAction extends k_2 implements l_2 {
    public final ProductCollectionFragment this$0;

    public VariantSelectedAction(ProductCollectionFragment productCollectionFragment) {
        super(1);
        this.this$0 = productCollectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VariantSelectedModel variantSelectedModel = (VariantSelectedModel) obj;
        RecyclerView.Adapter adapter;
        i_2.e(variantSelectedModel, "variantSelectedModel");
        // A clicked variant becomes the default even with invalid stock; otherwise the row is only
        // redrawn with its old default.
        if (StockUtils.isValidQuantity(variantSelectedModel.variantChosen.quantity) || variantSelectedModel.variantClicked) {
            variantSelectedModel.originalProductGroup.setDefaultProduct(variantSelectedModel.variantChosen);
            adapter = this.this$0.adapter;
            if (adapter != null) {
                // Both branches refresh the same position, so the row redraws either way.
                adapter.notifyItemChanged(variantSelectedModel.position);
            }
        } else {
            ProductListAdapter productListAdapter = this.this$0.adapter;
            if (productListAdapter != null) {
                productListAdapter.notifyItemChanged(variantSelectedModel.position);
            }
        }
        return n_2.a;
    }
}
