/*
 * Runnable that fetches bin information through GatewayRequests.fetchBrands, using the client's
 * context and environment plus the given bin and keys. It then reports the outcome through one
 * callback method.
 */
package payment.gateway;

import exceptions.PaymentException;
import models.BinInfo;

public final class BinInfoTask implements Runnable {
    public final PaymentClient client;
    public final String bin;
    public final String[] keys;
    public final PaymentCallback callback;

    public BinInfoTask(PaymentClient client0, String bin0, String[] keys0, PaymentCallback callback0) {
        client = client0;
        bin = bin0;
        keys = keys0;
        callback = callback0;
    }

    @Override
    public final void run() {
        BillSummaryUseCase client0 = client;
        String bin0 = bin;
        String[] keys0 = keys;
        PaymentCallback callback0 = callback;
        BinInfo binInfo;
        try {
            binInfo = GatewayRequests.fetchBrands(client0.context, client0.environment, bin0, keys0);
        } catch (PaymentException exception) {
            callback0.onError(exception.error);
            return;
        }
        callback0.onBinInfoReceived(binInfo);
    }
}
