/*
 * Holds only a category id, and navigates to the product list with the arguments bundle that
 * HomeToProductsAction builds.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.home.HomeToProductsAction;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the product list of a banner's category through the graph's global action.
 */
public final class AgeVerificationBaseBinding implements ReferralNavAction {

	public final long categoryId;

	public AgeVerificationBaseBinding(long categoryId) {
		this.categoryId = categoryId;
	}

	@Override
	public void navigate(Fragment fragment) {
		// A null fragment throws here, before any navigation.
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// The first two arguments are -1 and the last two are null, so only categoryId comes from
		// this action.
		AppUtils.navigateTo(fragment, R.id.action_nav_to_productListFragment, new HomeToProductsAction(-1L, -1L, this.categoryId, null, null).getArguments(), null, 0);
	}
}
