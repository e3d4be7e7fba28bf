/*
 * Carries a card payment's checkout id and card fields. It turns them into the gateway's form map
 * and parcels them in a fixed order. After the request, it lets the number and CVV be dropped.
 */
package models;

import android.os.Parcel;

import java.util.LinkedHashMap;
import java.util.Map;

/** A payment with a card's number, holder, expiry and CVV for a checkout. */
public final class CardPaymentParams extends PaymentParamsBase {
    public String brand;
    public String number;
    public String holder;
    public String expiryMonth;
    public String expiryYear;
    public String cvv;

    public CardPaymentParams(String checkoutId, String brand, String number, String holder, String expiryMonth,
                             String expiryYear, String cvv) {
        super(checkoutId);
        this.brand = brand;
        this.number = number;
        this.holder = holder;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
    }

    @Override
    public Map<String, String> getRequestParams() {
        // LinkedHashMap keeps insertion order, so the form and getLoggableParams list brand first
        // and cvv last.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("brand", brand);
        params.put("number", number);
        params.put("holder", holder);
        params.put("expiryMonth", expiryMonth);
        params.put("expiryYear", expiryYear);
        params.put("cvv", cvv);
        return params;
    }

    @Override
    public void release() {
        // Only number and CVV are cleared; a later getRequestParams would put null for both.
        number = null;
        cvv = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the constructor's argument order used in createFromParcel:
        // checkoutId first, then brand through cvv.
        dest.writeString(checkoutId);
        dest.writeString(brand);
        dest.writeString(number);
        dest.writeString(holder);
        dest.writeString(expiryMonth);
        dest.writeString(expiryYear);
        dest.writeString(cvv);
    }

    public static final Creator<CardPaymentParams> CREATOR = new Creator<CardPaymentParams>() {
        @Override
        public CardPaymentParams createFromParcel(Parcel in) {
            // Each readString call takes the next value in the order written above.
            return new CardPaymentParams(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public CardPaymentParams[] newArray(int size) {
            return new CardPaymentParams[size];
        }
    };
}
