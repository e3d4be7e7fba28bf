/*
 * Stateless: navigate checks the host fragment and asks AppUtils.navigateTo for the rewards
 * destination id with no arguments.
 */
package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the rewards screen by its destination id.
 */
public final class RewardsDirectNavAction implements ReferralNavAction {

	@Override
	public void navigate(Fragment fragment) {
		// A null host throws here.
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		AppUtils.navigateTo(fragment, R.id.rewardsFragment, null, null, 14);
	}
}
