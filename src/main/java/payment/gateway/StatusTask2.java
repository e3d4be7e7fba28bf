/*
 * Runnable that fetches status information for an array of ids through
 * GatewayRequests.fetchImages. It reports the StatusInfo on success or a bare failure otherwise.
 */
package payment.gateway;

import exceptions.PaymentException;
import models.StatusInfo;

public final class StatusTask2 implements Runnable {

    public final PaymentClient client;
    public final String[] ids;
    public final PaymentCallback callback;

    public StatusTask2(PaymentClient client0, String[] ids0, PaymentCallback callback0) {
        client = client0;
        ids = ids0;
        callback = callback0;
    }

    @Override
    public final void run() {
        BillSummaryUseCase client0 = client;
        String[] ids0 = ids;
        PaymentCallback callback0 = callback;
        StatusInfo statusInfo;
        try {
            statusInfo = GatewayRequests.fetchImages(client0.context, client0.environment, ids0);
        } catch (PaymentException exception) {
            callback0.onStatusFailed();
            return;
        }
        callback0.onStatusReceived(statusInfo);
    }
}
