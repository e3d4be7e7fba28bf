package payment.gateway;

import android.content.Context;

import utils.LogUtils;

/**
 * <h2>Responsibilities:</h2>
 *  <ul>
 *   <li>Payment is initiated using {@link PaymentClient}.</li>
 *  </ul>
 */
public final class PaymentClient extends BillSummaryUseCase {

    public PaymentClient(Context context, Environment2 environment) {
        super(context, environment);
        this.environment = environment;
    }

    /**
     * Submits a payment on a background thread.
     * @param transaction The payment params.
     * @param callback The payment callback.
     */
    public final void startPayment(PaymentParams transaction, final PaymentCallback callback) {
        // Logging starts here and is stopped by StatusTask when the payment finishes.
        LogUtils.startLogging(context);
        String controllerPath = "/payment";
        StatusTask task = new StatusTask(this, controllerPath, transaction, callback);
        // Each call starts its own thread; concurrent payments are not queued or serialized.
        new Thread(task).start();
    }
}
