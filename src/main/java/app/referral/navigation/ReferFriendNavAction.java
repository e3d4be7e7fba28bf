/*
 * Opens a referral screen through the action ids that have no source prefix, picking refer-friend
 * or referral-program by the held ReferralState. A state that matches neither case leads nowhere.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;

import com.melvotra.shop.R;

public final class ReferFriendNavAction implements ReferralNavAction {

	public final ReferralState state;

	public ReferFriendNavAction(ReferralState state) {
		this.state = state;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		ReferralState referralState = this.state;
		if (referralState instanceof ReferralState.ReferFriendState) {
			// Wrapped in ActionOnlyNavDirections, so only the action id travels and the target
			// receives an empty argument bundle.
			AppUtils.navigateFragment(fragment, new ActionOnlyNavDirections(R.id.action_to_referFriendFragment), null);
		} else if (referralState instanceof ReferralState.ReferralProgramState) {
			AppUtils.navigateFragment(fragment, new ActionOnlyNavDirections(R.id.action_to_referralProgramFragment), null);
		}
	}
}
