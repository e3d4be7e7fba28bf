package app.help.viewmodel;

/**
 * Implemented by the object get2 returns. Called once per fragment, from onAttach.
 */
public interface HelpFragmentInjector {
    void injectHelpFragment();
}
