package referral.ui;

/**
 * Hilt entry point through which the referrals base fragment triggers its injection.
 */
public interface MyReferralsEntryPoint {
    void inject();
}
