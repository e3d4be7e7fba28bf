/*
 * Runnable that fetches a string array for a merchant id and key through
 * GatewayRequests.fetchBinBrands, using the client's context and environment. It then reports
 * success or failure through the callback.
 */
package payment.gateway;

import exceptions.PaymentException;

public final class KeysTask implements Runnable {
    public final PaymentClient client;
    public final String merchantId;
    public final String key;
    public final PaymentCallback callback;


    public KeysTask(PaymentClient client0, String merchantId0, String key0, PaymentCallback callback0) {
        client = client0;
        merchantId = merchantId0;
        key = key0;
        callback = callback0;
    }

    @Override
    public final void run() {
        BillSummaryUseCase client0 = client;
        String merchantId0 = merchantId;
        String key0 = key;
        PaymentCallback callback0 = callback;
        String[] brands;
        try {
            brands = GatewayRequests.fetchBinBrands(client0.context, client0.environment, merchantId0, key0);
        } catch (PaymentException exception) {
            callback0.onKeysFailed();
            return;
        }
        callback0.onKeysReceived(brands);
    }
}
