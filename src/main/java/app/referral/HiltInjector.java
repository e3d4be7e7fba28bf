/*
 * Type that generatedComponent() is cast to, so the fragment can request injection.
 */
package app.referral;

public interface HiltInjector {
  void inject();
}
