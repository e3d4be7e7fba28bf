/*
 * A callback that takes a (ProductGroup, position) pair and builds a ProductVariantSelectFragment
 * with both values in its argument bundle. It keeps the dialog on the fragment as
 * productVariantDialog and shows it as a child dialog.
 */
package app.products.coroutines;

import android.os.Bundle;

import kotlin.jvm.internal.Lambda;
import app.variants.ProductVariantSelectFragment;
import com.melvotra.shop.data.ProductGroup;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;

public final class ShowVariantDialogLambda extends Lambda implements Function1 {
    public final CategoryProductsFragment2 fragment;

    @Override
    public final Object invoke(Object o) {
        // The pair must hold a ProductGroup first and a Number second, or the casts below throw.
        Pair pair = (Pair) o;
        ProductGroup productGroup = (ProductGroup) pair.getFirst();
        int position = ((Number) pair.getSecond()).intValue();
        CategoryProductsFragment2 fragment = this.fragment;
        ProductVariantSelectFragment dialog = new ProductVariantSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_PRODUCT_VARIANT_ARGUMENT", productGroup);
        // The dialog receives the group and the position only through these two bundle keys.
        bundle.putInt("KEY_PRODUCT_POSITION_ARGUMENT", position);
        dialog.setArguments(bundle);
        // Keeping the reference lets the fragment reach the open dialog later; each call
        // overwrites the previous reference.
        fragment.productVariantDialog = dialog;
        // "javaClass" is the tag the child fragment manager records for this dialog.
        dialog.show(fragment.getChildFragmentManager(), "javaClass");
        return Unit.INSTANCE;
    }

    public ShowVariantDialogLambda(CategoryProductsFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
