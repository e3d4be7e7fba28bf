/*
 * Wraps one WarningUiState as the Parcelable argument for the warning sheet. Equality, hash code
 * and string form all defer to that state, and a parcel holds only the state's own fields with
 * nothing written before them.
 */
package app.warning;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WarningBottomSheetArgs implements Parcelable {

    public static final Creator<WarningBottomSheetArgs> CREATOR = new WarningBottomSheetArgsCreator();

    public final WarningUiState warningUiState;

    public WarningBottomSheetArgs(WarningUiState warningUiState) {
        // Null is rejected so that hashCode and writeToParcel can use the state without null
        // checks.
        Intrinsics.checkNotNullParameter(warningUiState, "warningUiState");
        this.warningUiState = warningUiState;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WarningBottomSheetArgs)) {
            return false;
        }

        WarningBottomSheetArgs warningBottomSheetArgs = (WarningBottomSheetArgs) other;
        if (!Intrinsics.areEqual(this.warningUiState,
                warningBottomSheetArgs.warningUiState)
        ) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.warningUiState.hashCode();
    }

    @Override
    public final String toString() {
        return "WarningBottomSheetArgs(" + "warningUiState=" + this.warningUiState + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The state is written inline, without a class name, so createFromParcel must read it back
        // through WarningUiState.CREATOR in the same position.
        this.warningUiState.writeToParcel(out, flags);
    }

    public static final class WarningBottomSheetArgsCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new WarningBottomSheetArgs(WarningUiState.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Object[] newArray(int size) {
            // Used when arrays of this type are read from a parcel.
            return new WarningBottomSheetArgs[size];
        }
    }
}
