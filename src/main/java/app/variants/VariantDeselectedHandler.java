package app.variants;

import com.melvotra.shop.data.Product;

import gm.n_2;

import rm.l_2;

import app.core.i_2;
import app.core.k_2;

public final class VariantDeselectedHandler extends k_2 implements l_2 {

    public final ProductVariantSelectFragment owner;

    @Override
    public final Object invoke(Object o) {
        Product product = (Product) o;
        i_2.e(product, "productVariant");
        ProductVariantSelectFragment fragment = this.owner;
        int position = ProductVariantSelectFragment.DEFAULT_POSITION;

        // false clears the selection at the owner's position; unlike VariantSelectedHandler, the
        // sheet stays open.
        fragment.getViewModel().selectVariant(product, this.owner.productPosition, false);
        return n_2.a;
    }

    public VariantDeselectedHandler(ProductVariantSelectFragment owner) {
        super(1);
        this.owner = owner;
    }
}
