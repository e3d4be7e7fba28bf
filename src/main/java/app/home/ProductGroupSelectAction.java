/*
 * When a ProductGroup is selected on the home screen, finds where its default product sits in the
 * variations list. It then navigates from HomeFragment to the product group screen with the group
 * id and that index.
 */
package app.home;

import app.util2.AppUtils;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.home.HomeFragment;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ProductGroupSelectAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ProductGroup productGroup = (ProductGroup) obj;
        Intrinsics.checkNotNullParameter(productGroup, "productGroup");
        // Position of the group's default product among its variations, or -1 if absent.
        Iterator<Product> it = productGroup.getVariations().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            // Matches by id, not by object: for variation ids 5, 8, 9 and a default with id 8, the
            // loop stops with i = 1.
            if (productGroup.getDefault().getId() == it.next().getId()) {
                break;
            }
            i++;
        }
        HomeFragment homeFragment = this.fragment;
        long id = productGroup.getId();
        // A default missing from the variations falls back to index 0 instead of passing -1.
        if (i == -1) {
            i = 0;
        }
        AppUtils.navigateFragment(homeFragment, new HomeToProductGroupAction(id, "null", false, i), null);
        return Unit.INSTANCE;
    }

    public ProductGroupSelectAction(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
