/*
 * Holds a product id; navigate takes the argument bundle from ActionToProductDetailFragment and
 * navigates by the detail destination's id through AppUtils.navigateTo.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.categories.ActionToProductDetailFragment;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a product's details by the destination id.
 */
public final class ProductDirectNavAction implements ReferralNavAction {

	public final long productId;

	public ProductDirectNavAction(long productId) {
		this.productId = productId;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// The other two direction fields are always null and false, as in ProductNavAction.
		AppUtils.navigateTo(fragment, R.id.productDetailFragment, new ActionToProductDetailFragment(this.productId, null, false).getArguments(), null, 0);
	}
}
