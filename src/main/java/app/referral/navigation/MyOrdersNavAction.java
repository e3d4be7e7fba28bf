/*
 * Stateless: navigate checks the host fragment, then wraps a fixed action id in
 * ActionOnlyNavDirections, which carries no arguments, and passes it to AppUtils.navigateFragment.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;

import app.util2.AppUtils;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the orders list through the graph's global action.
 */
public final class MyOrdersNavAction implements ReferralNavAction {

	@Override
	public void navigate(Fragment fragment) {
		// A null host throws here.
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		AppUtils.navigateFragment(fragment, new ActionOnlyNavDirections(R.id.action_nav_to_ordersFragment), null);
	}
}
