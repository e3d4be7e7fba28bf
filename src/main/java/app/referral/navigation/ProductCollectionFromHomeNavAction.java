/*
 * Holds a collection id and name set at construction; navigate checks the host fragment and passes
 * both inside ActionHomeToCollection directions to AppUtils.navigateFragment.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.home.ActionHomeToCollection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a product collection from the home screen.
 */
public final class ProductCollectionFromHomeNavAction implements ReferralNavAction {

	public final long collectionId;
	public final String name;

	public ProductCollectionFromHomeNavAction(long collectionId, String name) {
		this.collectionId = collectionId;
		this.name = name;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// The name is not checked here, so whatever the constructor got is passed on.
		AppUtils.navigateFragment(fragment, new ActionHomeToCollection(this.collectionId, this.name), null);
	}
}
