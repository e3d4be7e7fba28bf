/*
 * Holds a vendor id and name; navigate takes the argument bundle from
 * ActionToVendorProductsFragment and navigates by the vendor destination's id through
 * AppUtils.navigateTo.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.categories.ActionToVendorProductsFragment;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a vendor's products by the destination id.
 */
public final class VendorProductsDirectNavAction implements ReferralNavAction {

	public final long vendorId;
	public final String vendorName;

	public VendorProductsDirectNavAction(long vendorId, String vendorName) {
		this.vendorId = vendorId;
		this.vendorName = vendorName;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// Both fields go into the bundle; the name is not checked, so a null passes through.
		AppUtils.navigateTo(fragment, R.id.vendorProductFrag, new ActionToVendorProductsFragment(this.vendorId, this.vendorName).getArguments(), null, 0);
	}
}
