/*
 * Holds a product id; navigate checks the host fragment, then passes the id in
 * ActionHomeToProductDetail directions to AppUtils.navigateFragment.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.home.ActionHomeToProductDetail;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a product's details from the home screen.
 */
public final class ProductFromHomeNavAction implements ReferralNavAction {

	public final long productId;

	public ProductFromHomeNavAction(long productId) {
		this.productId = productId;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// The second and third fields are fixed at null and false.
		AppUtils.navigateFragment(fragment, new ActionHomeToProductDetail(this.productId, null, false), null);
	}
}
