/*
 * Kotlin one-argument function that passes a chosen variant to the owner's view model
 * addVariantToCart with false as the last argument and, unlike VariantSelectedHandler, leaves the
 * sheet open.
 */
package app.variants;

import com.melvotra.shop.data.Product;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;



public final class VariantDeselectedHandler extends Lambda implements Function1 {

    public final ProductVariantSelectFragment owner;

    @Override
    public final Object invoke(Object o) {
        Product product = (Product) o;
        Intrinsics.checkNotNullParameter(product, "productVariant");
        ProductVariantSelectFragment fragment = this.owner;
        int position = ProductVariantSelectFragment.DEFAULT_POSITION;

        // productPosition is read on each call, so it reflects the owner's current value.
        fragment.getViewModel().addVariantToCart(product, this.owner.productPosition, false);
        return Unit.INSTANCE;
    }

    public VariantDeselectedHandler(ProductVariantSelectFragment owner) {
        super(1);
        this.owner = owner;
    }
}
