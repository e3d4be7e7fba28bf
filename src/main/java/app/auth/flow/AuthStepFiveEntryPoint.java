/*
 * Declares one no-argument inject hook named for the step-five screen.
 */
package app.auth.flow;

public interface AuthStepFiveEntryPoint {
  void inject();
}
