/*
 * Holds a group id; navigate wraps it in ActionToProductGroupFragment directions and passes them
 * to AppUtils.navigateFragment.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.categories.ActionToProductGroupFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a product group through the graph's global action.
 */
public final class ProductGroupNavAction implements ReferralNavAction {

	public final long groupId;

	public ProductGroupNavAction(long groupId) {
		this.groupId = groupId;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// The same fixed null, false and 0 follow the id as in the direct variant's bundle.
		AppUtils.navigateFragment(fragment, new ActionToProductGroupFragment(this.groupId, null, false, 0), null);
	}
}
