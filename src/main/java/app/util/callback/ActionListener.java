/*
 * Callback pair signalling that something became enabled or disabled.
 */
package app.util.callback;

public interface ActionListener {
  void onEnabled();

  void onDisabled();
}
