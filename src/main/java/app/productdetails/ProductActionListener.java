/*
 * Callback interface with a single no-argument method for reacting to one action.
 */
package app.productdetails;

public interface ProductActionListener {
    void onAction();
}
