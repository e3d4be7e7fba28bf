/*
 * Parcelable wrapper around a list of products passed to the sheet. writeToParcel stores the list
 * size and then each product as a Serializable. ArgsCreator reads the same count and values back
 * in that order, so both sides must change together.
 */
package brirafen;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvotra.shop.data.Product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BriraFenBottomSheetArgs implements Parcelable {
    public static final Creator<BriraFenBottomSheetArgs> CREATOR = new ArgsCreator();
    /**
     * Product must be Serializable, since writeToParcel iterates this list as Serializable values.
     */
    public final List<Product> products;

    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public BriraFenBottomSheetArgs(List<Product> list) {
        Intrinsics.checkNotNullParameter(list, "products");
        this.products = list;
    }

    @Override // java.lang.Object
    public String toString() {
        return new StringBuilder("BriraFenBottomSheetArgs(products=").append(this.products).append(')').toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.products.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BriraFenBottomSheetArgs)) {
            return false;
        }
        // Uses list equality, so two args with the same products in the same order are equal.
        if (!Intrinsics.areEqual(this.products, ((BriraFenBottomSheetArgs) obj).products)) {
            equal = false;
        }
        return equal;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<Product> list = this.products;
        // The count written first tells createFromParcel how many entries follow; e.g. two
        // products write 2 then two serialized objects, and an empty list writes only 0.
        parcel.writeInt(list.size());
        for (Serializable serializable : list) {
            parcel.writeSerializable(serializable);
        }
    }

    public static final class ArgsCreator implements Creator<BriraFenBottomSheetArgs> {
        public BriraFenBottomSheetArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Reads exactly the written count; each readSerializable yields a newly deserialized
            // object rather than the original instance.
            for (int i = 0; i != readInt; i++) {
                arrayList.add(parcel.readSerializable());
            }
            return new BriraFenBottomSheetArgs(arrayList);
        }

        public BriraFenBottomSheetArgs[] newArray(int i) {
            return new BriraFenBottomSheetArgs[i];
        }
    }
}
