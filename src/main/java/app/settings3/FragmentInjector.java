/*
 * Injection entry point that the EmailUpdateDialog base casts its component to.
 */
package app.settings3;

public interface FragmentInjector {
    void injectFragment();
}
