/*
 * Kotlin one-argument function that adds a chosen variant through the owner's view model
 * addVariantToCart with true as the last argument, then closes the sheet.
 */
package app.variants;

import com.melvotra.shop.data.Product;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;



public final class VariantSelectedHandler extends Lambda implements Function1 {

    public final ProductVariantSelectFragment owner;

    @Override
    public final Object invoke(Object o) {
        Product product = (Product) o;
        Intrinsics.checkNotNullParameter(product, "productVariant");
        ProductVariantSelectFragment fragment = this.owner;
        int position = ProductVariantSelectFragment.DEFAULT_POSITION;

        fragment.getViewModel().addVariantToCart(product, this.owner.productPosition, true);
        // Dismissal follows the cart call so the view model receives the variant first; allowing
        // state loss lets the sheet close even after state is saved.
        this.owner.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

    public VariantSelectedHandler(ProductVariantSelectFragment owner) {
        super(1);
        this.owner = owner;
    }
}
