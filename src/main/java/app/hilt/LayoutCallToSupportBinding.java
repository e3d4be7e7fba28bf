package app.hilt;

/**
 * Implemented by the fragment component; HiltFragmentBase calls it once on attach.
 */
public interface LayoutCallToSupportBinding {
    void install();
}
