/*
 * Callback with a single no-argument action method and no result.
 */
package app.account2;

public interface AccountItemListener {
    public void onAction();
}
