/*
 * Defines a single-method listener, onStepComplete, that takes no arguments and returns nothing.
 */
package app.auth.flow;

public interface AuthStepThreeListener {
    void onStepComplete();
}
