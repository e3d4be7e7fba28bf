package app.referral.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;

import app.util2.AppUtils;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens sign-in through the graph's global action, for a banner that needs a signed-in customer.
 */
public final class OrderCurrencyContinuation implements ReferralNavAction {

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		AppUtils.navigateFragment(fragment, new ActionOnlyNavDirections(R.id.action_nav_to_auth_step_one), null);
	}
}
