package app.orders;

/**
 * Analytics contract. The format of event names is left to implementations.
 */
public interface OrderAnalyticsLogger {
    String formatEventName(String str, String str2, int i2);

    void logAction(String str);

    void logEvent(String str);

    void logOrderEvent(String str);

    void logScreenView(String str);
}
