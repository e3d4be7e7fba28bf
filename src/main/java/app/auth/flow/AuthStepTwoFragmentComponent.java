package app.auth.flow;

/**
 * Implemented by the fragment component; BaseAuthStepTwoFragment calls it once on attach.
 */
public interface AuthStepTwoFragmentComponent {
    void onFinished();
}
