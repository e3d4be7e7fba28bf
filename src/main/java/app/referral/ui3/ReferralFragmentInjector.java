/*
 * Entry point that HiltComponentFragment casts its generated component to, calling inject on the
 * first attach.
 */
package app.referral.ui3;

public interface ReferralFragmentInjector {
    void inject();
}
