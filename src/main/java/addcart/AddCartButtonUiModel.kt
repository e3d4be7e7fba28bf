/*
 * Holds the add-to-cart button's display flags and item count, and carries them through an Android
 * Parcel. The secondary constructor reads the values in exactly the order writeToParcel writes
 * them, with each flag stored as a 1 or 0 int. CREATOR hands that constructor to the platform when
 * the model is restored.
 */
package addcart

import android.os.Parcel
import android.os.Parcelable

data class AddCartButtonUiModel(
    val isAddToCard: Boolean = true,
    val isPlusMinus: Boolean = false,
    val isNotify: Boolean = false,
    val isRequested: Boolean = false,
    val disablePlus: Boolean = false,
    val count: Int = 0
) : Parcelable {
    /**
     * Reads six ints in field order; any nonzero int becomes true.
     */
    constructor(source: Parcel) : this(
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt()
    )

    override fun describeContents() = 0

    /**
     * The write order must match the constructor's reads, since changing one side alone shifts
     * every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (isAddToCard) 1 else 0))
        dest.writeInt((if (isPlusMinus) 1 else 0))
        dest.writeInt((if (isNotify) 1 else 0))
        dest.writeInt((if (isRequested) 1 else 0))
        dest.writeInt((if (disablePlus) 1 else 0))
        dest.writeInt(count)
    }

    override fun toString(): String {
        return "AddCartButtonUiModel(isAddToCard=$isAddToCard, " +
                "isPlusMinus=$isPlusMinus, " +
                "isNotify=$isNotify, " +
                "isRequested=$isRequested, " +
                "disablePlus=$disablePlus, " +
                "count=$count)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCartButtonUiModel> = UiModelCreator()

        private class UiModelCreator : Parcelable.Creator<AddCartButtonUiModel> {
            override fun createFromParcel(source: Parcel): AddCartButtonUiModel =
                AddCartButtonUiModel(source)

            // The array is sized only, and the platform fills its slots.
            override fun newArray(size: Int): Array<AddCartButtonUiModel?> =
                arrayOfNulls(size)
        }
    }
}
