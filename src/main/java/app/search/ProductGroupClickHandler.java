/*
 * Navigates from search to the product detail screen for a tapped product group, passing the
 * group's id as the product id.
 */
package app.search;

import app.util2.AppUtils;
import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductGroupClickHandler extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public ProductGroupClickHandler(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object selectedProduct) {
        ProductGroup group = (ProductGroup) selectedProduct;
        Intrinsics.checkNotNullParameter(group, "selectedProduct");
        SearchFragment searchFragment = this.fragment;
        long j = group.getId();
        // The slug is the literal string "null", not a null reference, and the deep-link flag is
        // false; the third argument to navigateFragment is null.
        AppUtils.navigateFragment(searchFragment, new SearchToProductDetailAction(j, "null", false), null);
        return Unit.INSTANCE;
    }
}
