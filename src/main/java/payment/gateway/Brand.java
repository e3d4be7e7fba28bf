/*
 * Carries a brand name through a Parcel as one string; writeToParcel and createFromParcel must
 * stay in step if fields are added.
 */
package payment.gateway;

import android.os.Parcel;
import android.os.Parcelable;

/** The card brand of a payment, by its gateway name. */
public final class Brand implements Parcelable {
    public final String name;

    public Brand(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            // Reads back the single string writeToParcel wrote, so a null name comes back null.
            return new Brand(in.readString());
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
}
