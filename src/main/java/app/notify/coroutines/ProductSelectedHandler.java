/*
 * Invoked with the selected ProductGroup; it rejects null, then navigates the fragment to the
 * product detail destination with that product's id.
 */
package app.notify.coroutines;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Lambda;

import app.util2.AppUtils;

import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.ui.notify.ui.main.NotifyProductsListFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSelectedHandler extends Lambda implements Function1 {
    public final NotifyProductsListFragment fragment;

    public ProductSelectedHandler(NotifyProductsListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item) {
        ProductGroup selectedProduct = (ProductGroup) item;
        Intrinsics.checkNotNullParameter(selectedProduct, "selectedProduct");

        // The slug passed is the four-letter string "null", not a null reference, and isDeepLink
        // is false.
        AppUtils.navigateFragment(
                fragment,
                new ToProductDetailAction(selectedProduct.getId(), "null", false),
                new NavOptions(true, false, -1, false, false, -1, -1, -1, -1));

        // Returns Unit, as the Function1 contract requires a value.
        return Unit.INSTANCE;
    }
}
