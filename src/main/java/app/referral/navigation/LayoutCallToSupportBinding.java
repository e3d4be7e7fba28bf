package app.referral.navigation;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens sign-in by the sign-in graph's id, for a banner that needs a signed-in customer.
 */
public final class LayoutCallToSupportBinding implements ReferralNavAction {

	@Override
	public void navigate(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		AppUtils.navigateTo(fragment, R.id.authNavigation, null, null, 14);
	}
}
