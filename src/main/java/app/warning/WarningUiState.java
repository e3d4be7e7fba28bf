/*
 * Holds what a warning sheet shows, namely an icon resource, a title, a description and a
 * large-style flag, as an immutable value that can be written to and read back from a Parcel.
 * Equality compares all four fields, and hashCode combines them with the multiply-by-31 scheme.
 * writeToParcel and the creator must use the same field order: icon int, title, description, then
 * the flag as an int.
 */
package app.warning;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WarningUiState implements Parcelable {

    /**
     * Resource id of the icon, parcelled as a plain int.
     */
    public final int iconRes;

    public final CharSequence title;

    public final CharSequence description;

    public final boolean styleLarge;

    public WarningUiState(int iconRes, CharSequence title, CharSequence description, boolean styleLarge) {
        // Title and description must be non-null, because hashCode and writeToParcel use them
        // without checks.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");

        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.styleLarge = styleLarge;
    }

    public static final Creator<WarningUiState> CREATOR = new WarningUiStateCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WarningUiState)) {
            return false;
        }

        WarningUiState warningUiState = (WarningUiState) other;
        if (this.iconRes != warningUiState.iconRes) {
            return false;
        } else if (!Intrinsics.areEqual(this.title, warningUiState.title)) {
            return false;
        } else if (!Intrinsics.areEqual(this.description, warningUiState.description)) {
            return false;
        } else {
            return this.styleLarge == warningUiState.styleLarge;
        }
    }

    @Override
    public final int hashCode() {
        int value = this.iconRes;
        // Example with iconRes 2, title hash 5, description hash 7 and styleLarge true: 2, then
        // (2*31+5)*31 = 2077, then (2077+7)*31 = 64604, plus 1 gives 64605; overflow simply wraps.
        value = ((value * 31) + this.title.hashCode()) * 31;
        value = (value + this.description.hashCode()) * 31;
        value += this.styleLarge ? 1 : 0;

        return value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WarningUiState(");
        // The label is "icon", not the field name iconRes.
        sb.append("icon=");
        sb.append(this.iconRes);

        sb.append(", title=");
        sb.append(this.title);

        sb.append(", description=");
        sb.append(this.description);

        sb.append(", styleLarge=");
        sb.append(this.styleLarge);

        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.iconRes);

        // TextUtils writes each CharSequence with its parcelable spans, so styled text keeps its
        // styling.
        TextUtils.writeToParcel(this.title, out, flags);
        TextUtils.writeToParcel(this.description, out, flags);
        // The flag is stored as 1 or 0, and the creator treats any nonzero value as true.
        out.writeInt(this.styleLarge ? 1 : 0);
    }

    public static final class WarningUiStateCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads follow the order in which
            // writeToParcel wrote the fields.
            return new WarningUiState(parcel.readInt(),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
            );
        }

        @Override
        public Object[] newArray(int size) {
            return new WarningUiState[size];
        }
    }
}
