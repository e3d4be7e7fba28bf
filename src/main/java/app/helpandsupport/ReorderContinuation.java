package app.helpandsupport;

/**
 * Implemented by the fragment component; HiltFragmentBase calls it once on attach.
 */
public interface ReorderContinuation {
    void inject();
}
