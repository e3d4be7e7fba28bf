package app.util.callback;

/**
 * This will do nothing on every callback.
 */
public final class EmptyActionListener implements ActionListener {
  /**
   * Usable wherever a listener is required but neither state change matters.
   */
  @Override
  public final void onEnabled() {}

  @Override
  public final void onDisabled() {}
}
