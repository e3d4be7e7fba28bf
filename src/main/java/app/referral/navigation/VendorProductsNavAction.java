/*
 * Holds a vendor id and name; navigate wraps both in ActionToVendorProductsFragment directions,
 * the class the direct variant uses only for its bundle, and hands them to
 * AppUtils.navigateFragment.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.categories.ActionToVendorProductsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a vendor's products through the graph's global action.
 */
public final class VendorProductsNavAction implements ReferralNavAction {

	public final long vendorId;
	public final String vendorName;

	public VendorProductsNavAction(long vendorId, String vendorName) {
		this.vendorId = vendorId;
		this.vendorName = vendorName;
	}

	@Override
	public void navigate(Fragment fragment) {
		// A null host fragment throws before navigation.
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		AppUtils.navigateFragment(fragment, new ActionToVendorProductsFragment(this.vendorId, this.vendorName), null);
	}
}
