/*
 * Defines a single-method callback, onDismissed, with no arguments and no result.
 */
package app.auth.flow;

public interface AuthStepCallback {
    void onDismissed();
}
