package app.dialogs;

/**
 * Implemented by the object generatedComponent returns. Called once per fragment, from onAttach.
 */
public interface SupportFragmentInjector {
    void injectSupportFragment();
}
