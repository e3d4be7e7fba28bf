/*
 * Marker for view-model state that can be written into a Parcel.
 */
package addcart;

import android.os.Parcelable;

public interface ViewState extends Parcelable {
}
