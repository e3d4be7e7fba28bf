/*
 * Wraps Google Pay's PaymentsClient. createPaymentsClient picks the wallet environment, and
 * checkReadyToPay asks that client asynchronously whether the listed payment methods can be used.
 */
package app.checkout.ui;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import java.util.List;

import payment.gateway.Environment2;

public final class GooglePayHelper {

    public static void checkReadyToPay(
            PaymentsClient client,
            List<Integer> allowedCardNetworks,
            OnCompleteListener<Boolean> completeListener
    ) {
        IsReadyToPayRequest.Builder builder = IsReadyToPayRequest.newBuilder();
        // Each integer is added as an allowed payment method; an empty list builds a request with
        // none.
        for (Integer cardNetwork : allowedCardNetworks) {
            builder.addAllowedPaymentMethod(cardNetwork);
        }
        IsReadyToPayRequest request = builder.build();
        Task<Boolean> task = client.isReadyToPay(request);
        // The Boolean result arrives later on the listener, not as a return value.
        task.addOnCompleteListener(completeListener);
    }

    public static PaymentsClient createPaymentsClient(Context context, Environment2 environment) {
        // Only LIVE selects production; every other value, including null, uses the test
        // environment.
        int walletEnv = environment == Environment2.LIVE
                ? WalletConstants.ENVIRONMENT_PRODUCTION
                : WalletConstants.ENVIRONMENT_TEST;

        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder()
                .setEnvironment(walletEnv)
                .build();

        return Wallet.getPaymentsClient(context, walletOptions);
    }
}
