package app.variants;

import com.melvotra.shop.data.Product;

import gm.n_2;

import rm.l_2;

import app.core.i_2;
import app.core.k_2;

public final class VariantSelectedHandler extends k_2 implements l_2 {

    public final ProductVariantSelectFragment owner;

    @Override
    public final Object invoke(Object o) {
        Product product = (Product) o;
        i_2.e(product, "productVariant");
        ProductVariantSelectFragment fragment = this.owner;
        int position = ProductVariantSelectFragment.DEFAULT_POSITION;

        // true marks the product selected at the owner's position, then the sheet closes;
        // VariantDeselectedHandler passes false and keeps it open.
        fragment.getViewModel().selectVariant(product, this.owner.productPosition, true);
        this.owner.dismissAllowingStateLoss();
        return n_2.a;
    }

    public VariantSelectedHandler(ProductVariantSelectFragment owner) {
        super(1);
        this.owner = owner;
    }
}
