/*
 * Parcelable view state holding one nullable AddCartButtonUiModel; equals, hashCode and toString
 * all derive from that model. The parcel holds an int presence flag, 0 for null and 1 for present.
 * When the model is present, its own parcel data follows the flag. createFromParcel reads this
 * back in the same order.
 */
package addcart;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class CustomViewState implements ViewState {
    public static final Parcelable.Creator<CustomViewState> CREATOR = new CustomViewStateCreator();
    public final AddCartButtonUiModel model;

    public static final class CustomViewStateCreator implements Parcelable.Creator<CustomViewState> {
        @Override
        public final CustomViewState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any non-zero flag counts as present, so the model is read from the bytes that
            // follow.
            return new CustomViewState((AddCartButtonUiModel) (parcel.readInt() == 0 ? null : AddCartButtonUiModel.CREATOR.createFromParcel(parcel)));
        }

        @Override
        public final CustomViewState[] newArray(int i) {
            return new CustomViewState[i];
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomViewState)) {
            return false;
        }
        CustomViewState customViewState = (CustomViewState) obj;
        return Intrinsics.areEqual(this.model, customViewState.model);
    }

    @Override
    public final int hashCode() {
        AddCartButtonUiModel model = this.model;
        // A null model hashes to 0, matching equals, which treats two empty states as equal.
        if (model == null) {
            return 0;
        }
        return model.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomViewState(model=" + this.model + ')';
    }

    public CustomViewState(AddCartButtonUiModel model) {
        this.model = model;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        AddCartButtonUiModel model = this.model;
        if (model == null) {
            // Writing only the flag stops the reader from reading a model that is absent.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        model.writeToParcel(parcel, i);
    }
}
