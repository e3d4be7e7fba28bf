/*
 * Entry point that TutorialFragmentBase casts its generated component to when the fragment first
 * attaches.
 */
package app.tutorial;

public interface TutorialInjector {
  void inject();

}
