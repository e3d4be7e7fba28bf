package app.help.viewmodel;

/**
 * Implemented by the object generatedComponent returns. Called once per fragment, from onAttach.
 */
public interface HelpFragmentInjector {
    void injectHelpFragment();
}
