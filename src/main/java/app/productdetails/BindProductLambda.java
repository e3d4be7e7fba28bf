/*
 * Applies a Product to the variant-details fragment's data binding each time it is invoked with
 * one, then makes the binding update its views. A null product is ignored. A missing binding
 * throws, so this must only run after the fragment has set its binding.
 */
package app.productdetails;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.data.Product;

import app.databinding.ProductDetailBinding2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BindProductLambda extends Lambda implements Function1 {
    public final ProductVariantDetailsFragment fragment;

    public BindProductLambda(ProductVariantDetailsFragment productVariantDetailsFragment) {
        super(1);
        this.fragment = productVariantDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        if (product != null) {
            ProductDetailBinding2 binding = this.fragment.binding;
            if (binding != null) {
                binding.setProduct(product);
                ViewDataBinding rootBinding = this.fragment.binding;
                if (rootBinding != null) {
                    // executePendingBindings applies the new product to the views at once instead
                    // of on the next frame.
                    rootBinding.executePendingBindings();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
