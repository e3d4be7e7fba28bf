/*
 * Opens the rewards screen through one fixed navigation action with no arguments; unlike the
 * referral nav actions it holds no state.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;

import com.melvotra.shop.R;

public final class RewardsNavAction implements ReferralNavAction {

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		AppUtils.navigateFragment(fragment, new ActionOnlyNavDirections(R.id.action_to_rewardsFragment), null);
	}
}
