/*
 * Callback for a chosen product: it passes the product to the fragment's adapter and, if the
 * variant bottom sheet is currently added, dismisses it. A null product changes nothing.
 */
package app.vendor.products;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import com.melvotra.shop.data.Product;
import com.melvotra.shop.products.vendor.VendorProductsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProductSelectedHandler extends Lambda implements Function1 {

	public final VendorProductsFragment fragment;

	@Override
	public Object invoke(Object obj) {
		Product product = (Product) obj;
		if (product != null) {
			this.fragment.getAdapter().updateProduct(product);
			Fragment variantSheet = this.fragment.productVariantSheet;
			boolean isAdded = false;
			// Covers both a sheet never opened (null field) and one already removed.
			if (variantSheet != null && variantSheet.isAdded()) {
				isAdded = true;
			}
			if (isAdded) {
				BottomSheetDialogFragment bottomSheet = this.fragment.productVariantSheet;
				if (bottomSheet != null) {
					// dismissAllowingStateLoss does not throw when the fragment state is already
					// saved, where dismiss would.
					bottomSheet.dismissAllowingStateLoss();
				}
			}
		}
		return Unit.INSTANCE;
	}

	public ProductSelectedHandler(VendorProductsFragment vendorProductsFragment) {
		super(1);
		this.fragment = vendorProductsFragment;
	}
}
