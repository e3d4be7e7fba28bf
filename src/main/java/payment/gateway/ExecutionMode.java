/*
 * Parcelable enum of the two payment execution modes, serialised by ordinal.
 */
package payment.gateway;

import android.os.Parcel;
import android.os.Parcelable;

/** Payment transaction mode. */
public enum ExecutionMode implements Parcelable {
    SYNC, ASYNC;

    ExecutionMode() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, SYNC as 0 and ASYNC as 1. Reordering the constants changes what
        // stored parcels decode to.
        dest.writeInt(this.ordinal());
    }

    public static final Creator<ExecutionMode> CREATOR = new Creator<ExecutionMode>() {
        @Override
        public ExecutionMode createFromParcel(Parcel in) {
            // Indexes values() with the stored int; a value outside 0..1 throws
            // ArrayIndexOutOfBoundsException.
            return ExecutionMode.values()[in.readInt()];
        }


        @Override
        public ExecutionMode[] newArray(int size) {
            return new ExecutionMode[size];
        }
    };
}
