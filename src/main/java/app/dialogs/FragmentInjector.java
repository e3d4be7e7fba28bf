package app.dialogs;

/**
 * Implemented by the object get2 returns. Called once per fragment, from onAttach.
 */
public interface FragmentInjector {
    void injectFragment();
}
