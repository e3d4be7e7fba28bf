/*
 * Declares four callbacks taking an order-number string, plus formatEventName, which returns a
 * string built from an amount, currency symbol and precision.
 */
package app.orders;

public interface OrderAnalyticsLogger {
    String formatEventName(String amount, String currencySymbol, int decimalPrecision);

    void logAction(String orderNumber);

    void logEvent(String orderNumber);

    void logOrderEvent(String orderNumber);

    void logScreenView(String orderNumber);
}
