package app.auth.flow;

/**
 * Implemented by the fragment component; BaseAuthStepThreeFragment calls it once on attach.
 */
public interface AuthStepThreeFragmentComponent {
    void onDismissed();
}
