package app.auth.flow;

/**
 * Implemented by the fragment component; AuthStepFiveFragmentBase calls it once on attach.
 */
public interface AuthStepFiveFragmentInjector {
    void injectAuthStepFiveFragment();
}
