package app.referral2;

/**
 * BaseHiltFragment casts its component to this type and calls inject at most once per fragment
 * instance.
 */
public interface ReferralsFragmentInjector {
    void inject();
}
