package obtatix;

/**
 * The object returned by generatedComponent() is cast to this type, and then inject is called without the fragment
 * as an argument.
 */
public interface ComplaintTicketsInjector {
  void inject();
}
