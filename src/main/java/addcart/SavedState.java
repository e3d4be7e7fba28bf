/*
 * Parcelable that carries the FrameLayout's own saved state together with the view model's
 * ViewState, so both pass through one onSaveInstanceState result.
 */
package addcart;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    public final Parcelable superState;
    public final ViewState viewState;

    public static final class SavedStateCreator implements Parcelable.Creator<SavedState> {
        @Override
        public final SavedState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads superState and then viewState, the order writeToParcel uses; both are loaded
            // with this class's class loader.
            return new SavedState(parcel.readParcelable(SavedState.class.getClassLoader()), (ViewState) parcel.readParcelable(SavedState.class.getClassLoader()));
        }

        @Override
        public final SavedState[] newArray(int i) {
            return new SavedState[i];
        }
    }

    public SavedState(Parcelable parcelable, ViewState viewState) {
        this.superState = parcelable;
        this.viewState = viewState;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // A null field is written as null and comes back as null from readParcelable.
        parcel.writeParcelable(this.superState, i);
        parcel.writeParcelable(this.viewState, i);
    }
}
