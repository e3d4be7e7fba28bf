/*
 * Opens a referral screen through the navigation actions whose ids name the home fragment as
 * source, picking the refer-friend or the referral-program action by the held ReferralState. Any
 * other state leads nowhere.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;

import com.melvotra.shop.R;

public final class ReferFriendFromHomeNavAction implements ReferralNavAction {

	public final ReferralState state;

	public ReferFriendFromHomeNavAction(ReferralState state) {
		this.state = state;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		ReferralState referralState = this.state;
		if (referralState instanceof ReferralState.ReferFriendState) {
			// ActionOnlyNavDirections carries an action id and an empty argument Bundle, so the
			// target screen gets no values from this call.
			AppUtils.navigateFragment(fragment, new ActionOnlyNavDirections(R.id.action_homeFragment_to_referFriendFragment), null);
		} else if (referralState instanceof ReferralState.ReferralProgramState) {
			AppUtils.navigateFragment(fragment, new ActionOnlyNavDirections(R.id.action_homeFragment_to_referralProgramFragment), null);
		}
	}
}
