package payment.gateway;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import utils.LogUtils;

/**
 * Reads the gateway's answer to a payment into its params: the transaction id, and ASYNC when the
 * answer sends the shopper on to a redirect (3-D Secure), SYNC otherwise.
 */
public final class TransactionResponseParser {
    public final Context context;
    public final String checkoutId;
    public final String response;
    public final Environment2 environment;

    public TransactionResponseParser(Context context, String checkoutId, String response, Environment2 environment) {
        this.context = context;
        this.checkoutId = checkoutId;
        this.response = response;
        this.environment = environment;
    }

    public void applyTo(PaymentParams params) throws JSONException {
        LogUtils.log(context, checkoutId, response, environment);
        JSONObject json = new JSONObject(response);
        params.transactionId = json.optString("id", null);
        params.mode = json.has("redirect") ? ExecutionMode.ASYNC : ExecutionMode.SYNC;
    }
}
