/*
 * Kotlin one-argument function that forwards a product list to the owning fragment's view model
 * through showProducts.
 */
package app.variants;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;



public final class ProductListForwarder extends Lambda implements Function1 {

    public final ProductVariantSelectFragment owner;

    @Override
    public final Object invoke(Object o) {
        List it = (List) o;
        // A null list stops here with Kotlin's null-parameter exception before it reaches the view
        // model.
        Intrinsics.checkNotNullParameter(it, "it");

        ProductVariantSelectFragment fragment = this.owner;
        int position = ProductVariantSelectFragment.DEFAULT_POSITION;

        fragment.getViewModel().showProducts(it);
        return Unit.INSTANCE;
    }

    public ProductListForwarder(ProductVariantSelectFragment owner) {
        super(1);
        this.owner = owner;
    }
}
