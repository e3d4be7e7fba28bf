package app.home;

/**
 * Entry point obtained from generatedComponent(). inject is called once per attached fragment.
 */
public interface HomeFragmentEntryPoint {
   void inject();
}
