package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

/**
 * A pair of strings that Android can write to and rebuild from a Parcel; storage and parceling
 * live in BaseModel.
 */
public final class ParcelablePair extends BaseModel {

	/**
	 * Creator required for class implementing the parcelable interface.
	 */
	public static final Parcelable.Creator<ParcelablePair> CREATOR = new Parcelable.Creator<ParcelablePair>() {
		@Override
		public ParcelablePair createFromParcel(Parcel parcel) {
			return new ParcelablePair(parcel);
		}

		@Override
		public ParcelablePair[] newArray(final int size) {
			// The array is returned empty, with null slots for the caller to fill.
			return new ParcelablePair[size];
		}
	};

	/**
	 * Constructor used by creator.
	 * 
	 * @param in As parcel object.
	 */
	public ParcelablePair(Parcel in) {
		super(in);
	}

	/**
	 * Create new parcelable pair from given values.
	 * 
	 * @param first The first value for the pair.
	 * @param second The second value for the pair.
	 */
	public ParcelablePair(final String first, final String second) {
		super(first, second);
	}

}
