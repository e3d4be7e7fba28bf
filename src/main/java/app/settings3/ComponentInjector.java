/*
 * Injection entry point that the ProfileUpdateDialog base casts its component to.
 */
package app.settings3;

public interface ComponentInjector {
    void injectComponent();
}
