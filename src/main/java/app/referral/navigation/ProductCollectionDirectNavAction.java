/*
 * Holds a collection's id and name from construction; navigate builds the collection screen's
 * arguments from them and navigates by destination id through AppUtils.navigateTo.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.categories.ActionToProductCollectionFragment;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a product collection by the destination id.
 */
public final class ProductCollectionDirectNavAction implements ReferralNavAction {

	public final long collectionId;
	public final String name;

	public ProductCollectionDirectNavAction(long collectionId, String name) {
		this.collectionId = collectionId;
		this.name = name;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// Uses ActionToProductCollectionFragment only for its argument bundle, then navigates by
		// destination id rather than by that action.
		AppUtils.navigateTo(fragment, R.id.productCollectionFragment, new ActionToProductCollectionFragment(this.collectionId, this.name).getArguments(), null, 0);
	}
}
