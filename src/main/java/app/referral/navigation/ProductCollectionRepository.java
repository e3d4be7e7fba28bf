/*
 * Holds only a category id; navigate builds HomeToProductsAction directions from it and passes
 * them to AppUtils.navigateFragment.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.home.HomeToProductsAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the product list of a banner's category from the home screen.
 */
public final class ProductCollectionRepository implements ReferralNavAction {

	public final long categoryId;

	public ProductCollectionRepository(long categoryId) {
		this.categoryId = categoryId;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// Only the third field comes from this action; the other four are fixed at -1, -1, null
		// and null.
		AppUtils.navigateFragment(fragment, new HomeToProductsAction(-1L, -1L, this.categoryId, null, null), null);
	}
}
