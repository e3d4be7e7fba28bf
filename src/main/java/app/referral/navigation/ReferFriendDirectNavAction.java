/*
 * Opens a referral screen by destination id, choosing the refer-friend or the referral-program
 * destination from the held ReferralState. A state that is neither case leads nowhere.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;

import com.melvotra.shop.R;

public final class ReferFriendDirectNavAction implements ReferralNavAction {

	/**
	 * Fixed at construction; it alone decides which destination navigate opens.
	 */
	public final ReferralState state;

	public ReferFriendDirectNavAction(ReferralState state) {
		this.state = state;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		ReferralState referralState = this.state;
		if (referralState instanceof ReferralState.ReferFriendState) {
			// Uses navigateTo with a destination id, not a navigation action, unlike the sibling
			// nav actions.
			AppUtils.navigateTo(fragment, R.id.referFriendFragment, null, null, 14);
		} else if (referralState instanceof ReferralState.ReferralProgramState) {
			AppUtils.navigateTo(fragment, R.id.referralProgramFragment, null, null, 14);
		}
	}
}
