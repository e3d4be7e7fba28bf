package models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a gateway payment sends: the checkout it belongs to and its form fields. Subclasses add the
 * fields of their kind of payment.
 */
public abstract class PaymentParamsBase implements Parcelable {
    public String checkoutId;

    protected PaymentParamsBase(String checkoutId) {
        this.checkoutId = checkoutId;
    }

    /** The form fields of the payment request. */
    public abstract Map<String, String> getRequestParams();

    /** The request's field names for the log, their values hidden. */
    public Map<String, String> getLoggableParams() {
        Map<String, String> params = new LinkedHashMap<>();
        for (String key : getRequestParams().keySet()) {
            params.put(key, "***");
        }
        return params;
    }

    /** Forgets the card data once the request is done. */
    public abstract void release();

    @Override
    public int describeContents() {
        return 0;
    }
}
