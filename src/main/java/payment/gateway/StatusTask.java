/*
 * Runnable that submits a payment through GatewayRequests.submitCheckout, passing the token field
 * as the request path. On both outcomes it stops logging and releases the payment info before
 * notifying the callback.
 */
package payment.gateway;

import exceptions.PaymentException;
import utils.LogUtils;

public final class StatusTask implements Runnable {
    public final PaymentClient client;
    public final String token;
    public final PaymentParams params;
    public final PaymentCallback callback;

    public StatusTask(PaymentClient client0, String token0, PaymentParams params0, PaymentCallback callback0) {
        client = client0;
        token = token0;
        params = params0;
        callback = callback0;
    }

    @Override
    public final void run() {
        BillSummaryUseCase client0 = client;
        String token0 = token;
        PaymentParams params0 = params;
        PaymentCallback callback0 = callback;
        try {
            GatewayRequests.submitCheckout(client0.context, client0.environment, token0, params0);
        } catch (PaymentException exception) {
            // Cleanup runs before the callback, so onPaymentFailed and onPaymentSucceeded both
            // receive params whose paymentInfo has already been released.
            LogUtils.stopLogging(client0.context);
            params.paymentInfo.release();
            callback0.onPaymentFailed(params0, exception.error);
            return;
        }
        LogUtils.stopLogging(client0.context);
        params.paymentInfo.release();
        callback0.onPaymentSucceeded(params0);
    }
}
