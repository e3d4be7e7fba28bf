/*
 * Parcels as an empty object: writeToParcel writes nothing and createFromParcel reads nothing, so
 * a round trip yields a new blank instance.
 */
package transaction;

import android.os.Parcel;
import android.os.Parcelable;

/** Extra transaction details a gateway answer may carry; this app reads none. */
public final class TransactionInfo implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * The CREATOR field Parcelable requires. newArray returns an array of nulls for the caller to
     * fill.
     */
    public static final Creator<TransactionInfo> CREATOR = new Creator<TransactionInfo>() {
        @Override
        public TransactionInfo createFromParcel(Parcel in) {
            return new TransactionInfo();
        }

        @Override
        public TransactionInfo[] newArray(int size) {
            return new TransactionInfo[size];
        }
    };
}
