/*
 * Runs an Alipay payment as an AsyncTaskBase: call() passes the prepared payInfo to the Alipay SDK
 * and returns its raw result string, which onResult then parses. A resultStatus of 6001 is
 * reported to the callback as a cancellation, and any other outcome as finished with the order
 * info. An exception during the task is also reported as a cancellation. The callback must be a
 * PaymentActivityBase, because every reporting path casts it to that type.
 */
package app.checkout.ui;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import payment.gateway.PaymentParams;
import util.AsyncTaskBase;

public final class AlipayPaymentTask extends AsyncTaskBase {
    public final Activity activity;
    public final PaymentParams orderInfo;
    public final PaymentCallback callback;
    public final String payInfo;

    public AlipayPaymentTask(
            Activity activity, PaymentParams orderInfo, PaymentCallback callback, String payInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.callback = callback;
        this.payInfo = payInfo;
    }

    @Override
    public final void onError(Exception e) {
        Log.d("AlipayTask", "Payment task failed", e);
        ((PaymentActivityBase) this.callback).onPaymentCanceled();
    }

    @Override
    public final void onResult(Object result) {
        String response = (String) result;
        // Extracts the value between "resultStatus={" and "}".
        String patternString = Pattern.quote("resultStatus={") + "(.*?)" + Pattern.quote("}");
        Matcher matcher = Pattern.compile(patternString).matcher(response);
        // For example, "resultStatus={6001};memo={}" yields group "6001" and cancels. A response
        // with no resultStatus field does not match and is treated as finished.
        if (matcher.find() && "6001".equals(matcher.group(1))) {
            ((PaymentActivityBase) this.callback).onPaymentCanceled();
        } else {
            ((PaymentActivityBase) this.callback).onPaymentFinished(this.orderInfo);
        }
    }

    @Override
    public final String call() {
        // PayTask.pay runs synchronously and returns the SDK's result string, which becomes the
        // argument to onResult.
        return new PayTask(this.activity).pay(this.payInfo, true);
    }
}
