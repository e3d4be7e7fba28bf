package app.products.collection;

import android.os.Bundle;

import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.products.collection.ProductCollectionFragment;

import gm.g_2;
import gm.n_2;

import rm.l_2;

import app.core.i_2;
import app.core.k_2;

import app.variants.ProductVariantSelectFragment;

/**
 * Opens the variant picker sheet for a product group at a list position.
 */
public final class ShowVariantSheetAction extends k_2 implements l_2 {
    public final ProductCollectionFragment this$0;

    public ShowVariantSheetAction(ProductCollectionFragment productCollectionFragment) {
        super(1);
        this.this$0 = productCollectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        g_2 pair = (g_2) obj;
        i_2.e(pair, "pair");
        // The pair must hold a ProductGroup first and a Number second, or these casts throw
        // ClassCastException.
        ProductGroup productGroup = (ProductGroup) pair.a;
        int position = ((Number) pair.b).intValue();
        ProductCollectionFragment fragment = this.this$0;
        i_2.e(productGroup, "productGroup");
        ProductVariantSelectFragment sheet = new ProductVariantSelectFragment();
        Bundle bundle = new Bundle();
        // The group is stored as a Serializable, so ProductGroup must stay serializable.
        bundle.putSerializable("KEY_PRODUCT_VARIANT_ARGUMENT", productGroup);
        bundle.putInt("KEY_PRODUCT_POSITION_ARGUMENT", position);
        sheet.setArguments(bundle);
        // The sheet is kept so that ProductSelectedAction can dismiss it later.
        fragment.clickHandler = sheet;
        sheet.show(fragment.getChildFragmentManager(), "javaClass");
        return n_2.a;
    }
}
