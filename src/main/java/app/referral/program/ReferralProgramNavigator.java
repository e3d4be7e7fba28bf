package app.referral.program;

/**
 * Leaves the referral screen. The fragment's Hilt component is cast to this interface.
 */
public interface ReferralProgramNavigator {
    void navigateBack();
}
