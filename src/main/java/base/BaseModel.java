package base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds two strings and writes them to a Parcel in order, first then second.
 */
public abstract class BaseModel implements Parcelable {

	public final String first;
	public final String second;

	protected BaseModel(Parcel in) {
		this.first = in.readString();
		this.second = in.readString();
	}

	protected BaseModel(final String first, final String second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(first);
		dest.writeString(second);
	}
}
