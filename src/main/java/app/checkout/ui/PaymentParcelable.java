/*
 * A Parcelable payment item that reports an integer type through getType.
 */
package app.checkout.ui;

import android.os.Parcelable;

public interface PaymentParcelable extends Parcelable {

    int getType();
}
