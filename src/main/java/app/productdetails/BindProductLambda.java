package app.productdetails;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.data.Product;

import app.databinding.ProductDetailBinding2;

/**
 * Binds a product to the fragment's view.
 */
public final class BindProductLambda extends sm.k_2 implements rm.l_2 {
    public final ProductVariantDetailsFragment fragment;

    public BindProductLambda(ProductVariantDetailsFragment productVariantDetailsFragment) {
        super(1);
        this.fragment = productVariantDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        // A null product is ignored and leaves the view as it was. A non-null product with no
        // binding throws instead of being dropped.
        if (product != null) {
            ProductDetailBinding2 binding = this.fragment.binding;
            if (binding != null) {
                binding.setProduct(product);
                ViewDataBinding rootBinding = this.fragment.binding;
                if (rootBinding != null) {
                    // Runs after setProduct, so the new product is pushed to the views right away.
                    rootBinding.f();
                } else {
                    sm.i_2.k("binding");
                    throw null;
                }
            } else {
                sm.i_2.k("binding");
                throw null;
            }
        }
        return gm.n_2.a;
    }
}
