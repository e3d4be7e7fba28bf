package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Not a move: the message of a banner that can't be opened, shown to the user in its place.
 */
public final class OrderStatus implements ReferralNavAction {

	public final String error;

	public OrderStatus(String error) {
		this.error = error;
	}

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		ViewUtils.showMessage(fragment.requireContext(), this.error);
	}
}
