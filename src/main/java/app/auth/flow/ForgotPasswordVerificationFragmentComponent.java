package app.auth.flow;

/**
 * Implemented by the fragment component; BaseForgotPasswordVerificationFragment calls it once on attach.
 */
public interface ForgotPasswordVerificationFragmentComponent {
    void inject();
}
