/*
 * Contract for any object that can reload its content when asked.
 */
package app.address.tasks;

public interface Refreshable {
  void refresh();
}
