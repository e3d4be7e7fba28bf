/*
 * Single-method contract exposing a no-argument refresh call.
 */
package app.referral3;

public interface Refreshable {
    void refresh();
}
