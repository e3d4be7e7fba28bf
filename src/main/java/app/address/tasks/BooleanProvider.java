/*
 * Exposes a single on or off check through isEnabled.
 */
package app.address.tasks;

public interface BooleanProvider {
   boolean isEnabled();
}
