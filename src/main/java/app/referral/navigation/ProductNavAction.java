/*
 * Holds a product id; navigate checks the host fragment, then wraps the id in
 * ActionToProductDetailFragment directions and passes them to AppUtils.navigateFragment.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.categories.ActionToProductDetailFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a product's details through the graph's global action.
 */
public final class ProductNavAction implements ReferralNavAction {

	public final long productId;

	public ProductNavAction(long productId) {
		this.productId = productId;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// The second and third fields are always null and false.
		AppUtils.navigateFragment(fragment, new ActionToProductDetailFragment(this.productId, null, false), null);
	}
}
