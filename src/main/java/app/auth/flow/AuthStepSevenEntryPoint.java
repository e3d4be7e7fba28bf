/*
 * Declares one injection hook named for the step-seven fragment.
 */
package app.auth.flow;

public interface AuthStepSevenEntryPoint {
  void injectAuthStepSevenFragment();
}
