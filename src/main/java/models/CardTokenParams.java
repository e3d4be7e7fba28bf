/*
 * Holds a card to be tokenised with no checkout id. It maps the card to the gateway's number,
 * holder and expiry form fields and parcels those three strings in order.
 */
package models;

import android.os.Parcel;

import java.util.LinkedHashMap;
import java.util.Map;

/** A card to tokenise: its number, holder and expiry as typed (MM/YY); no checkout yet. */
public final class CardTokenParams extends PaymentParamsBase {
    public String number;
    public String holder;
    public String expiry;

    public CardTokenParams(String number, String holder, String expiry) {
        // No checkout exists yet, so checkoutId is null and is neither sent in the form nor
        // written to the parcel.
        super(null);
        this.number = number;
        this.holder = holder;
        this.expiry = expiry;
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("number", number);
        params.put("holder", holder);
        params.put("expiry", expiry);
        return params;
    }

    @Override
    public void release() {
        // Only the number is cleared; holder and expiry stay.
        number = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings in constructor order; createFromParcel reads them back the same way,
        // leaving checkoutId null.
        dest.writeString(number);
        dest.writeString(holder);
        dest.writeString(expiry);
    }

    public static final Creator<CardTokenParams> CREATOR = new Creator<CardTokenParams>() {
        @Override
        public CardTokenParams createFromParcel(Parcel in) {
            return new CardTokenParams(in.readString(), in.readString(), in.readString());
        }

        @Override
        public CardTokenParams[] newArray(int size) {
            return new CardTokenParams[size];
        }
    };
}
