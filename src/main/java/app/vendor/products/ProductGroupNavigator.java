/*
 * Callback that opens the product-group screen for a group, passing as variantIndex the position
 * of the group's default product among its variations.
 */
package app.vendor.products;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util2.AppUtils;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.products.vendor.VendorProductsFragment;

import kotlin.Unit;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ProductGroupNavigator extends Lambda implements Function1 {

	public final VendorProductsFragment fragment;

	@Override
	public Object invoke(Object obj) {
		ProductGroup productGroup = (ProductGroup) obj;
		Intrinsics.checkNotNullParameter(productGroup, "productGroup");
		// Linear search by product id; index counts the variations passed before the match.
		Iterator it = productGroup.getVariations().iterator();
		int index = 0;
		while (true) {
			if (!it.hasNext()) {
				index = -1;
				break;
			}
			if (productGroup.getDefault().getId() == ((Product) it.next()).getId()) {
				break;
			}
			index++;
		}
		VendorProductsFragment vendorProductsFragment = this.fragment;
		long groupId = productGroup.getId();
		// With no match the index falls back to 0; for a default with id 7, variation ids 3 and 9
		// give 0, while 3 and 7 give 1.
		if (index == -1) {
			index = 0;
		}
		// The slug is the text "null" and isDeepLink is false, the same values as the no-argument
		// directions.
		AppUtils.navigateFragment(vendorProductsFragment, new ActionVendorProductToProductGroup(groupId, "null", false, index), null);
		return Unit.INSTANCE;
	}

	public ProductGroupNavigator(VendorProductsFragment vendorProductsFragment) {
		super(1);
		this.fragment = vendorProductsFragment;
	}
}
