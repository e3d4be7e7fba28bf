/*
 * Holds a category id; navigate uses HomeToProductsAction only for its argument bundle and
 * navigates by the products destination id through AppUtils.navigateTo.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.home.HomeToProductsAction;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the product list of a banner's category by the destination id.
 */
public final class SelectedCategoryIdentifier implements ReferralNavAction {

	public final long categoryId;

	public SelectedCategoryIdentifier(long categoryId) {
		this.categoryId = categoryId;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// The same fixed -1, -1, null and null surround the category id as in
		// ProductCollectionRepository.
		AppUtils.navigateTo(fragment, R.id.productsFragment, new HomeToProductsAction(-1L, -1L, this.categoryId, null, null).getArguments(), null, 0);
	}
}
