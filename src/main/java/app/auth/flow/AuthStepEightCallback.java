/*
 * Callback with one no-argument method, onFinished, that returns nothing.
 */
package app.auth.flow;

public interface AuthStepEightCallback {
    void onFinished();
}
