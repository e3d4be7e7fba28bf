/*
 * Click handler that opens the product group screen for a selected group with its default variant
 * preselected. invoke finds the position of the group's default product among its variations and
 * navigates from the owning collection fragment, passing that index.
 */
package app.products.collection;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.products.collection.ProductCollectionFragment;


import java.util.Iterator;



import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ProductGroupSelectedAction extends Lambda implements Function1 {
    public final ProductCollectionFragment this$0;

    public ProductGroupSelectedAction(ProductCollectionFragment productCollectionFragment) {
        super(1);
        this.this$0 = productCollectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductGroup productGroup = (ProductGroup) obj;
        Intrinsics.checkNotNullParameter(productGroup, "productGroup");
        // Position of the default product among the variations, -1 when it is not there
        Iterator<Product> it = productGroup.getVariations().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            // Matches by id, not by object identity. For example, default id 42 with variation ids
            // 10, 42 and 7 stops at index 1.
            if (productGroup.getDefault().getId() == it.next().getId()) {
                break;
            }
            i++;
        }
        // If the default is not among the variations, index 0 is used. The slug is always passed
        // as the string "null".
        AppUtils.navigateFragment(this.this$0, new ActionProductCollectionToProductGroup(productGroup.getId(), "null", false, i == -1 ? 0 : i), null);
        return Unit.INSTANCE;
    }
}
