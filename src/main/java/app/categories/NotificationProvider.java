package app.categories;

/**
 * Sends the device's push token, with the selected location, to the backend again.
 */
public interface NotificationProvider {
    void fetchAccessToken();
}
