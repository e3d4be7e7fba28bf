/*
 * Holds a group id; navigate checks the host fragment and hands HomeToProductGroupAction
 * directions built from it to AppUtils.navigateFragment.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.home.HomeToProductGroupAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a product group from the home screen.
 */
public final class ProductGroupFromHomeNavAction implements ReferralNavAction {

	public final long groupId;

	public ProductGroupFromHomeNavAction(long groupId) {
		this.groupId = groupId;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// The fields after the id are fixed at null, false and 0.
		AppUtils.navigateFragment(fragment, new HomeToProductGroupAction(this.groupId, null, false, 0), null);
	}
}
