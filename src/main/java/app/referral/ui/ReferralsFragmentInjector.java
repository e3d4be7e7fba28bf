package app.referral.ui;

// Entry point to enable Dagger2 injection
public interface ReferralsFragmentInjector {
    /**
     * InjectableFragmentBase casts its component to this and calls it once, on first attach.
     */
    void injectFragment(ReferredFriendsSheet fragment);
}
