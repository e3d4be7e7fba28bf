/*
 * Callback that receives the confirmation dialog for which a cancellation was requested.
 */
package app.orders;

public interface OrderCancelListener {
    void onCancelRequested(OrderConfirmationDialog orderConfirmationDialog);
}
