/*
 * Receives results from the payment tasks, each running on a background thread, so implementations
 * get these calls off the caller's thread. Each task uses a success/failure pair, such as
 * onPaymentSucceeded and onPaymentFailed, and invokes one per run.
 */
package payment.gateway;

import exceptions.ErrorFactory;
import models.BinInfo;
import models.BrandInfo;
import models.StatusInfo;

/** <h2>Responsibilities:</h2>
 *  <ul>
 *   <li>Callback for the {@link PaymentClient}.</li>
 *  </ul>
 */
public interface PaymentCallback {
    void onBinInfoReceived(BinInfo binInfo);

    void onBrandInfo(BrandInfo brandInfo);
    void onKeysReceived(String[] keys);
    void onKeysFailed();

    void onPaymentSucceeded(PaymentParams params);

    void onStatusReceived(StatusInfo statusInfo);
    void onStatusFailed();

    void onPaymentFailed(PaymentParams params, ErrorFactory error);


    void onValidationError(ErrorFactory error);

    void onError(ErrorFactory error);
}
