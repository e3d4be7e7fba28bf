/*
 * Callback with a single method, onStepShown, taking no arguments.
 */
package app.auth.flow;

/**
 * HiltAuthStepSixFragment calls onStepShown on its component once per instance, on first attach.
 */
public interface SixStepListener {
    void onStepShown();
}
