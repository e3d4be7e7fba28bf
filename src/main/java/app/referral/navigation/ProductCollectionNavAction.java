/*
 * Holds a collection id and name; navigate wraps both in ActionToProductCollectionFragment
 * directions, the class the direct variant uses only for its arguments, and hands them to
 * AppUtils.navigateFragment.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.categories.ActionToProductCollectionFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a product collection through the graph's global action.
 */
public final class ProductCollectionNavAction implements ReferralNavAction {

	public final long collectionId;
	public final String name;

	public ProductCollectionNavAction(long collectionId, String name) {
		this.collectionId = collectionId;
		this.name = name;
	}

	@Override
	public void navigate(Fragment fragment) {
		// A null host fragment throws before navigation.
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		AppUtils.navigateFragment(fragment, new ActionToProductCollectionFragment(this.collectionId, this.name), null);
	}
}
