/*
 * Two-case state choosing between the refer-friend and referral-program screens; each case keeps
 * one shared instance, tested by type.
 */
package app.referral.navigation;

public abstract class ReferralState {

	public static final class ReferFriendState extends ReferralState {

		public static final ReferFriendState instance = new ReferFriendState();
	}

	public static final class ReferralProgramState extends ReferralState {

		public static final ReferralProgramState instance = new ReferralProgramState();
	}
}
