package app.referral.navigation;

import androidx.fragment.app.Fragment;

/**
 * One step that a screen's view model hands to its fragment (a banner click, a referral entry):
 * the fragment runs it with itself as the host.
 */
public interface ReferralNavAction {

	void navigate(Fragment fragment);
}
