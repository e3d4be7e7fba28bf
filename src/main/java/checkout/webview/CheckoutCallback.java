package checkout.webview;

/**
 * Receives the outcome of a checkout page.
 */
public interface CheckoutCallback {
    /**
     * Both methods can run for one URL, because the client tests success and failure separately.
     */
    void onSuccess();

    void onFailure();
}
