/*
 * Holds a group id; navigate takes its argument bundle from ActionToProductGroupFragment and
 * navigates by the group destination's id through AppUtils.navigateTo.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.categories.ActionToProductGroupFragment;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a product group by the destination id.
 */
public final class ProductGroupDirectNavAction implements ReferralNavAction {

	public final long groupId;

	public ProductGroupDirectNavAction(long groupId) {
		this.groupId = groupId;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// Only the group id varies; the remaining fields are always null, false and 0.
		AppUtils.navigateTo(fragment, R.id.productGroupFrag, new ActionToProductGroupFragment(this.groupId, null, false, 0).getArguments(), null, 0);
	}
}
