package app.variants;

import gm.n_2;

import java.util.List;

import rm.l_2;

import app.core.i_2;
import app.core.k_2;

public final class ProductListForwarder extends k_2 implements l_2 {

    public final ProductVariantSelectFragment owner;

    @Override
    public final Object invoke(Object o) {
        List it = (List) o;
        i_2.e(it, "it");

        ProductVariantSelectFragment fragment = this.owner;
        int position = ProductVariantSelectFragment.DEFAULT_POSITION;

        // The list goes to the view model as received, without copying.
        fragment.getViewModel().updateProducts(it);
        return n_2.a;
    }

    public ProductListForwarder(ProductVariantSelectFragment owner) {
        super(1);
        this.owner = owner;
    }
}
