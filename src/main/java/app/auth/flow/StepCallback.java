/*
 * Callback with one method, onStep, that takes no arguments and returns nothing.
 */
package app.auth.flow;

public interface StepCallback {
    void onStep();
}
