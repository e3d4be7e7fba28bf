/*
 * Lets the dependency graph inject fields into a CancelOrderDialog instance.
 */
package app.orders;

public interface CancelOrderSheetInjector {
    void inject(CancelOrderDialog cancelOrderDialog);
}
