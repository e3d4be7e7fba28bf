package app.referral.program;

/**
 * Injects the referral program fragment. The fragment's Hilt component is cast to this interface.
 */
public interface ReferralProgramInjector {
    void injectReferralProgramFragment();
}
