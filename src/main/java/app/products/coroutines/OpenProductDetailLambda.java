/*
 * A product-group click callback that finds where the group's default variant sits among its
 * variations. It then navigates to the product-group screen with that index as the selected
 * variant.
 */
package app.products.coroutines;

import app.categoryproducts.ActionToProductGroupFragment;
import kotlin.jvm.internal.Lambda;
import app.util2.AppUtils;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductGroup;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Iterator;

public final class OpenProductDetailLambda extends Lambda implements Function1 {
    public final CategoryProductsFragment2 fragment;

    @Override
    public final Object invoke(Object o) {
        ProductGroup productGroup = (ProductGroup) o;
        // Position of the default variant, or -1 when it is not among the variations.
        Iterator<Product> iterator = productGroup.getVariations().iterator();
        int defaultProductVariantSelectedPosition = 0;
        while (true) {
            if (!iterator.hasNext()) {
                defaultProductVariantSelectedPosition = -1;
                break;
            }
            Product product = iterator.next();
            // Variants are matched by id, so a default that shares an id with a variation counts
            // even if it is a different object.
            if (productGroup.getDefault().getId() == product.getId()) {
                break;
            }
            defaultProductVariantSelectedPosition++;
        }
        long productGroupId = productGroup.getId();
        // A missing default falls back to index 0. For example, variations with ids 5, 7 and 9
        // give 1 for a default of 7 and 0 for a default of 8.
        int position = defaultProductVariantSelectedPosition == -1 ? 0 : defaultProductVariantSelectedPosition;
        // The second argument is the four-letter string "null", not a null reference.
        AppUtils.navigateFragment(fragment, new ActionToProductGroupFragment(productGroupId, "null", false, position),
                null);
        return Unit.INSTANCE;
    }

    public OpenProductDetailLambda(CategoryProductsFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
