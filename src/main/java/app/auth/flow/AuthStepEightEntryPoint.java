/*
 * Component hook that the step-eight fragment base calls once to inject the fragment.
 */
package app.auth.flow;

public interface AuthStepEightEntryPoint {
  void injectAuthStepEightFragment();
}
