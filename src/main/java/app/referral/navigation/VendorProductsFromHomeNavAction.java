/*
 * Holds a vendor id and name set at construction; navigate checks the host fragment, then passes
 * both in ToVendorProductsAction directions to AppUtils.navigateFragment.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.home.ToVendorProductsAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a vendor's products from the home screen.
 */
public final class VendorProductsFromHomeNavAction implements ReferralNavAction {

	public final long vendorId;
	public final String vendorName;

	public VendorProductsFromHomeNavAction(long vendorId, String vendorName) {
		this.vendorId = vendorId;
		this.vendorName = vendorName;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// The name is not checked here, so a null passes through.
		AppUtils.navigateFragment(fragment, new ToVendorProductsAction(this.vendorId, this.vendorName), null);
	}
}
